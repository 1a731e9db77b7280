/*
 * Logs errors, under the tag tube unless another tag is given.
 */
package com.tellato.tube.util;

import android.util.*;

public class UL {
	public static void e(String msg) {
		e("tube", msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
