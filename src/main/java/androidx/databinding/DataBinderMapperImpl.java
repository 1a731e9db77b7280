package androidx.databinding;

import android.view.*;

import com.tellato.tube.*;
import com.tellato.tube.databinding.*;

// Written by hand: the binding of each layout that DataBindingUtil inflates.
public class DataBinderMapperImpl extends DataBinderMapper {
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		return layoutId == R.layout.fragment_main2_search ? new FragmentMain2SearchBinding(view) : new FragmentMain4SettingBinding(view);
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
