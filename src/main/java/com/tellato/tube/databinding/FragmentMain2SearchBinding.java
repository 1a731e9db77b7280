/*
 * Binds the search fragment: app bar, toolbar, song list and no-result view, plus nested bindings
 * for the top and middle sections; its setClick stays BaseBinding's no-op, so clicks are wired on
 * layoutTop and layoutMid.
 */
package com.tellato.tube.databinding;

import android.view.*;

import androidx.recyclerview.widget.*;

import com.google.android.material.appbar.*;
import com.tellato.tube.*;

public class FragmentMain2SearchBinding extends BaseBinding {
	public final AppBarLayout appBarLayout;
	public final View toolbar;
	public final RecyclerView recyclerView;
	public final View txtNoResult;
	public final LayoutSearchTopBinding layoutTop;
	public final LayoutSearchMidBinding layoutMid;

	public FragmentMain2SearchBinding(View root) {
		super(root);
		appBarLayout = root.findViewById(R.id.appBarLayout);
		toolbar = root.findViewById(R.id.toolbar);
		recyclerView = root.findViewById(R.id.recyclerView);
		txtNoResult = root.findViewById(R.id.txtNoResult);
		// Nested bindings search only under these views, so their ids must lie inside them.
		layoutTop = new LayoutSearchTopBinding(root.findViewById(R.id.layoutTop));
		layoutMid = new LayoutSearchMidBinding(root.findViewById(R.id.layoutMid));
	}
}
