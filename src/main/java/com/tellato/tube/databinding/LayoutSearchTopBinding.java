/*
 * Binds the search bar: text field, cancel button, result row and its count text, with one
 * listener for the cancel and play-all buttons.
 */
package com.tellato.tube.databinding;

import android.view.*;
import android.widget.*;

import com.tellato.tube.*;

import custom.*;

public class LayoutSearchTopBinding extends BaseBinding {
	public final CustomEditText editSearch;
	public final View btnCancel;
	public final View layoutResult;
	public final TextView txtSearchCount;

	public LayoutSearchTopBinding(View root) {
		super(root);
		editSearch = root.findViewById(R.id.editSearch);
		btnCancel = root.findViewById(R.id.btnCancel);
		layoutResult = root.findViewById(R.id.layoutResult);
		txtSearchCount = root.findViewById(R.id.txtSearchCount);
	}

	@Override
	public void setClick(View.OnClickListener click) {
		// btnPlayAll has no field; clicks reach it only through here.
		setClick(click, R.id.btnCancel, R.id.btnPlayAll);
	}
}
