/*
 * Static slots for the main activity and the fragment that takes its scroll-top and shuffle taps.
 */
package com.tellato.tube.view_support.bridge;

import com.tellato.tube.view.activity.*;

public class UAccess {
	public static MainActivity act;
	public static FragmentCall frag;

	public interface FragmentCall {
		void scrollTop();

		void refresh();

		void playList(boolean isRandom);
	}
}
