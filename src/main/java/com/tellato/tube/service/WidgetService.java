package com.tellato.tube.service;

import android.app.*;
import android.content.*;
import android.os.*;

import com.tellato.tube.data.*;
import com.tellato.tube.network.*;

// Plays the queue's first song: reports its view to the server; the video itself is not rendered here.
public class WidgetService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!UData.playList.isEmpty()) UNet.with().updateView(UData.playList.get(0).vdId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
