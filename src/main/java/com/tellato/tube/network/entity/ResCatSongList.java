/*
 * Same song-list JSON shape as ResSongList, under its own type.
 */
package com.tellato.tube.network.entity;

public class ResCatSongList extends ResSongList {
}
