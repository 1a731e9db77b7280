/*
 * Keeps the play queue that WidgetService reads; playShuffle replaces it with a copy, so shuffling
 * never reorders the caller's list, then starts that service.
 */
package com.tellato.tube.data;

import android.content.*;

import com.tellato.tube.network.entity.*;
import com.tellato.tube.service.*;
import com.tellato.tube.util.*;

import java.util.*;

public class UData {
	public static List<ResultSong> playList = new ArrayList<>();

	public static void playShuffle(List<ResultSong> list, boolean isRandom) {
		playList = new ArrayList<>(list);
		if (isRandom) Collections.shuffle(playList);
		U.appCon.startService(new Intent(U.appCon, WidgetService.class));
	}
}
