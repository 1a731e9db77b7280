package com.tellato.tube.network.entity;

import java.util.*;

// The YouTube Data API's search answer, only the fields read here.
public class ResYoutubeSearch {
	public String nextPageToken;
	public List<Item> items;

	public static class Item {
		public Id id;
		public Snippet snippet;
	}

	public static class Id {
		public String videoId;
	}

	public static class Snippet {
		public String title;
	}
}
