/*
 * Binds the middle of the search screen: the popular-search tags, the recent-search block with its
 * list and more button, and one listener for three buttons.
 */
package com.tellato.tube.databinding;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.tellato.tube.*;
import com.zhy.view.flowlayout.*;

public class LayoutSearchMidBinding extends BaseBinding {
	public final TagFlowLayout tagPopSearch;
	public final View layoutRecentSearch;
	public final RecyclerView rvRecentSearch;
	public final TextView btnMore;

	public LayoutSearchMidBinding(View root) {
		super(root);
		tagPopSearch = root.findViewById(R.id.tagPopSearch);
		layoutRecentSearch = root.findViewById(R.id.layoutRecentSearch);
		rvRecentSearch = root.findViewById(R.id.rvRecentSearch);
		btnMore = root.findViewById(R.id.btnMore);
	}

	@Override
	public void setClick(View.OnClickListener click) {
		// btnDeleteAll and btnPlayAllHit have no field, so this wiring is their only hook.
		setClick(click, R.id.btnMore, R.id.btnDeleteAll, R.id.btnPlayAllHit);
	}
}
