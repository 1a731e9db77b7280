/*
 * Maps a layout id to a hand-written binding over an inflated view: only the search and settings
 * fragment layouts get one, and any other layout, every view array, tag and variable id gives null
 * or 0.
 */
package androidx.databinding;

import android.view.*;

import com.tellato.tube.*;
import com.tellato.tube.databinding.*;

// Written by hand: a binding for each layout.
public class DataBinderMapperImpl extends DataBinderMapper {
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		if (layoutId == R.layout.fragment_main2_search) return new FragmentMain2SearchBinding(view);
		return layoutId == R.layout.fragment_main4_setting ? new FragmentMain4SettingBinding(view) : null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		return 0;
	}

	@Override
	public String convertBrIdToString(int id) {
		return null;
	}
}
