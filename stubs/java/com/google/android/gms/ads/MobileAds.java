// Stand-in for the Google Mobile Ads SDK: initialize does nothing.
package com.google.android.gms.ads;

import android.content.*;

public class MobileAds {
	public static void initialize(Context context, String appId) {
	}
}
