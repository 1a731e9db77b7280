/*
 * Hosts tab fragments in one container: onCreate registers the activity in UAccess.act and opens
 * the search tab, onClick swaps tabs or forwards top and shuffle taps to UAccess.frag, and
 * fragAddBack stacks a screen that back removes.
 */
package com.tellato.tube.view.activity;

import android.os.*;
import android.view.*;

import androidx.appcompat.app.*;
import androidx.fragment.app.*;

import com.tellato.tube.*;
import com.tellato.tube.view.fragment.*;
import com.tellato.tube.view_support.bridge.*;

public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		UAccess.act = this;
		// Skipped on recreation, because the fragment manager restores the shown fragment itself.
		if (savedInstanceState == null) tab(new Main2SearchFragment());
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnTabSearch:
				tab(new Main2SearchFragment());
				break;
			case R.id.btnTabSetting:
				tab(new Main4SettingFragment());
				break;
			case R.id.btnTop:
				// UAccess.frag is used unchecked, so a fragment must have set it first.
				UAccess.frag.scrollTop();
				break;
			case R.id.btnShuffle:
				UAccess.frag.playList(true);
				break;
		}
	}

	private void tab(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	public void fragAddBack(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
	}

	public void visibleTop(boolean isShow) {
		findViewById(R.id.btnTop).setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
}
