/*
 * Base for bindings that find views by id: the data-binding hooks do nothing and accept no
 * variables, and subclasses list their clickable ids by overriding setClick.
 */
package com.tellato.tube.databinding;

import android.view.*;

import androidx.databinding.*;

// Base of the hand-written bindings: views by id, no variables.
public abstract class BaseBinding extends ViewDataBinding {
	BaseBinding(View root) {
		super((Object) null, root, 0);
	}

	public void setClick(View.OnClickListener click) {
	}

	void setClick(View.OnClickListener click, int... ids) {
		// Each id must exist under the root, or findViewById gives null and this throws.
		for (int id : ids) getRoot().findViewById(id).setOnClickListener(click);
	}

	@Override protected void executeBindings() {}
	@Override public void invalidateAll() {}
	@Override public boolean hasPendingBindings() { return false; }
	@Override public boolean setVariable(int id, Object value) { return false; }
	@Override protected boolean onFieldChange(int id, Object object, int field) { return false; }
}
