/*
 * Base for the app's fragments: onCreateView stores the context in pCon, then calls init for the
 * view, layout and main in that order, so main can use views from init; set as a click listener it
 * passes the view id to click, and each resume calls onVisibleResume.
 */
package com.tellato.tube.view_support.base;

import android.content.*;
import android.os.*;
import android.view.*;

import androidx.fragment.app.*;

public abstract class BaseFrag extends Fragment implements View.OnClickListener {
	protected Context pCon;

	public abstract View init(LayoutInflater inflater, ViewGroup root);

	public void layout() {
	}

	public abstract void main();

	public void click(int resId) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
		pCon = getContext();
		View view = init(inflater, root);
		layout();
		main();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		onVisibleResume();
	}

	protected void onVisibleResume() {
	}

	@Override
	public void onClick(View v) {
		click(v.getId());
	}
}
