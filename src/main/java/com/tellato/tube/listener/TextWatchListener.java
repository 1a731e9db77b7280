/*
 * Narrows TextWatcher to one callback: after each edit onChanged gets the whole text as a String,
 * and the two other hooks do nothing.
 */
package com.tellato.tube.listener;

import android.text.*;

public abstract class TextWatchListener implements TextWatcher {
	public abstract void onChanged(String str);

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		onChanged(s.toString());
	}
}
