// Stand-in for the flow-layout library (see FlowLayout.java): a view for each item.
package com.zhy.view.flowlayout;

import android.view.*;

import java.util.*;

public abstract class TagAdapter<T> {
	final List<T> items;

	public TagAdapter(List<T> items) {
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public abstract View getView(FlowLayout parent, int position, T t);
}
