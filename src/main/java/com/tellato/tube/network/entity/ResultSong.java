/*
 * One song as the server sends it: video id, title and view count.
 */
package com.tellato.tube.network.entity;

public class ResultSong {
	public String vdId;
	public String title;
	public int view;
}
