/*
 * Binds the settings screen: it keeps the two checkboxes and sends taps on them and on five
 * buttons to one listener, which must tell them apart by view id.
 */
package com.tellato.tube.databinding;

import android.view.*;
import android.widget.*;

import com.tellato.tube.*;

public class FragmentMain4SettingBinding extends BaseBinding {
	public final CheckBox chkPush;
	public final CheckBox chkAutoPlay;

	public FragmentMain4SettingBinding(View root) {
		super(root);
		chkPush = root.findViewById(R.id.chkPush);
		chkAutoPlay = root.findViewById(R.id.chkAutoPlay);
	}

	@Override
	public void setClick(View.OnClickListener click) {
		setClick(click, R.id.chkPush, R.id.chkAutoPlay, R.id.btnNotice, R.id.btnStar, R.id.btnShare, R.id.btnPrivateTerm, R.id.btnLicense);
	}
}
