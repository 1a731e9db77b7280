// Stand-in for Realm (see Realm.java): a live result list, refreshed after each commit.
package io.realm;

import java.util.*;

public class RealmResults<E> extends ArrayList<E> {
	private final RealmQuery<E> query;
	private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

	RealmResults(RealmQuery<E> query) {
		super(query.rows());
		this.query = query;
	}

	public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
		listeners.add(listener);
	}

	public void removeAllChangeListeners() {
		listeners.clear();
	}

	void update() {
		clear();
		addAll(query.rows());
		for (RealmChangeListener<RealmResults<E>> listener : listeners) listener.onChange(this);
	}
}
