// Stand-in for the flow-layout library (see FlowLayout.java): the adapter's views, each reporting its tap.
package com.zhy.view.flowlayout;

import android.content.*;
import android.util.*;
import android.view.*;

public class TagFlowLayout extends FlowLayout {
	private OnTagClickListener onTagClickListener;

	public interface OnTagClickListener {
		boolean onTagClick(View view, int position, FlowLayout parent);
	}

	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		onTagClickListener = listener;
	}

	public <T> void setAdapter(TagAdapter<T> adapter) {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View view = adapter.getView(this, i, adapter.items.get(i));
			// Throws on a tap with no listener set; the library's TagFlowLayout checks for null
			// first.
			view.setOnClickListener(v -> onTagClickListener.onTagClick(v, position, this));
			addView(view);
		}
	}
}
