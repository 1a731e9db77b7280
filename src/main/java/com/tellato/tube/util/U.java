/*
 * Static helpers over the context in appCon: boolean settings in the private preferences file
 * pref, opening links, sharing text, keyboard control, visibility switches and dp to pixel
 * conversion.
 */
package com.tellato.tube.util;

import android.content.*;
import android.net.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

public class U {
	/**
	 * Must be set before the preference, link, share or dpTOpx helpers run; they read it
	 * unchecked.
	 */
	public static Context appCon;

	public static final String PREF_NOTI = "PREF_NOTI";
	public static final String PREF_AUTOPLAY = "PREF_AUTOPLAY";

	public static boolean isValid(String str) {
		// Null, empty and whitespace-only strings are invalid: "  " fails, " a " passes.
		return str != null && !str.trim().isEmpty();
	}

	public static String text(TextView view) {
		return view.getText().toString().trim();
	}

	public static boolean getPrefBool(String key, boolean def) {
		return appCon.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean(key, def);
	}

	public static void setPrefBool(String key, boolean value) {
		appCon.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}

	public static void moveStore() {
		moveLink("https://play.google.com/store/apps/details?id=" + appCon.getPackageName());
	}

	public static void moveLink(String url) {
		// NEW_TASK lets this start an activity from appCon, which need not be an activity context.
		appCon.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void shareText(String text, String title) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		// The flag goes on the chooser, since the chooser is the intent started.
		appCon.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void initRecyclerView(RecyclerView rv) {
		rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
	}

	public static void hideKeyboard(View view) {
		imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void showKeyboard(View view) {
		// Focus comes first, so the keyboard has a focused view to attach to.
		view.requestFocus();
		imm(view).showSoftInput(view, 0);
	}

	private static InputMethodManager imm(View view) {
		return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static void gone(View view) {
		view.setVisibility(View.GONE);
	}

	public static void visible(View view) {
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * visibleGones(a, b, c) shows a and hides b and c.
	 */
	public static void visibleGones(View shown, View... hidden) {
		visible(shown);
		for (View view : hidden) gone(view);
	}

	public static int dpTOpx(int dp) {
		// Example: 90 dp at density 1.75 is 157.5, rounded to 158 px.
		return Math.round(dp * appCon.getResources().getDisplayMetrics().density);
	}
}
