// Stand-in for the flow-layout library, which no registry here serves: a wrapping FlexboxLayout.
package com.zhy.view.flowlayout;

import android.content.*;
import android.util.*;

import com.google.android.flexbox.*;

public class FlowLayout extends FlexboxLayout {
	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlexWrap(FlexWrap.WRAP);
	}
}
