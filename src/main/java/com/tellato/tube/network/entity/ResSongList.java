/*
 * JSON answer whose result field holds the songs, read through getResult.
 */
package com.tellato.tube.network.entity;

import java.util.*;

public class ResSongList {
	private List<ResultSong> result;

	public List<ResultSong> getResult() {
		return result;
	}
}
