/*
 * One saved search: the keyword is the primary key, so saving it again replaces the row, with a
 * fresh creation time.
 */
package com.tellato.tube.database.entity;

import io.realm.*;
import io.realm.annotations.*;

public class RecentSearchEnty extends RealmObject {
	@PrimaryKey
	private String keyword;
	private long time;

	public RecentSearchEnty(String keyword) {
		this.keyword = keyword;
		time = System.currentTimeMillis();
	}

	public String getKeyword() {
		return keyword;
	}
}
