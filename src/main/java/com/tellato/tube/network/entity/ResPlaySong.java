/*
 * JSON answer wrapping one song in its result field.
 */
package com.tellato.tube.network.entity;

public class ResPlaySong {
	public ResultSong result;
}
