/*
 * JSON answer listing categories, each an id and a title.
 */
package com.tellato.tube.network.entity;

import java.util.*;

public class ResCategoryList {
	public List<Category> result;

	public static class Category {
		public int cgId;
		public String title;
	}
}
