/*
 * Tracks, through setShowKeyboard, whether the keyboard is open; a back key while it is open hides
 * the keyboard, tells the OnKeyboard listener and is consumed, else back is handled as usual.
 */
package custom;

import android.content.*;
import android.util.*;
import android.view.*;

import androidx.appcompat.widget.*;

import com.tellato.tube.util.*;

// Reports the back key that closes the keyboard.
public class CustomEditText extends AppCompatEditText {
	private boolean isShowKeyboard;
	private OnKeyboard onKeyboard;

	public interface OnKeyboard {
		void onKeyboard(boolean isShow);
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setShowKeyboard(boolean isShow) {
		isShowKeyboard = isShow;
	}

	public void setOnKeyboard(OnKeyboard onKeyboard) {
		this.onKeyboard = onKeyboard;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && isShowKeyboard) {
			isShowKeyboard = false;
			U.hideKeyboard(this);
			// The listener must be set before the flag is true, or this throws.
			onKeyboard.onKeyboard(false);
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
