/*
 * Sends HTTP GETs through one AsyncHttpClient and reports each to an OnResult: a success body is
 * parsed from JSON into the class given, a failure passes null with its status code. An OnResult
 * built with a context shows a progress dialog, which done closes before calling onResult.
 */
package com.tellato.tube.network;

import android.app.*;
import android.content.*;

import com.google.gson.*;
import com.loopj.android.http.*;

import cz.msebera.android.httpclient.*;

public class UNetBase {
	protected AsyncHttpClient client = new AsyncHttpClient();

	public enum METHOD { GET }

	public static abstract class OnResult<T> {
		private ProgressDialog dialog;

		public OnResult() {
		}

		public OnResult(Context context) {
			dialog = ProgressDialog.show(context, null, null, true);
		}

		public abstract void onResult(boolean isSuccess, int code, T response);

		void done(boolean isSuccess, int code, T response) {
			if (dialog != null) dialog.dismiss();
			onResult(isSuccess, code, response);
		}
	}

	// A relative url goes to the server root, a setting.
	protected <T> void request(METHOD method, String url, final OnResult<T> res, final Class<T> cls) {
		// A url starting with http, https included, is used as is; others are appended to the root
		// with no slash added, so the root must end in one.
		if (!url.startsWith("http")) url = System.getProperty("tube.server", "http://127.0.0.1:8080/") + url;
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int code, Header[] headers, byte[] body) {
				if (res != null && cls != null) res.done(true, code, new Gson().fromJson(new String(body), cls));
			}

			@Override
			public void onFailure(int code, Header[] headers, byte[] body, Throwable error) {
				if (res != null) res.done(false, code, null);
			}
		};
		client.get(url, handler);
	}
}
