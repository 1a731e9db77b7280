/*
 * Reads and writes recent searches in the default Realm, with each write inside one begin and
 * commit pair.
 */
package com.tellato.tube.database;

import com.tellato.tube.database.entity.*;

import io.realm.*;

public class RealmDB {
	public static void insertUpdate(RealmObject obj) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		realm.insertOrUpdate(obj);
		realm.commitTransaction();
	}

	public static RealmResults<RecentSearchEnty> getRecentSearchList() {
		// Sorted by time, descending, so the keyword saved last comes first.
		return Realm.getDefaultInstance().where(RecentSearchEnty.class).sort("time", Sort.DESCENDING).findAll();
	}

	public static void deleteAllRecentSearch() {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		realm.delete(RecentSearchEnty.class);
		realm.commitTransaction();
	}
}
