// Stand-in for Realm (see Realm.java): a sorted query over one table.
package io.realm;

import java.util.*;

/**
 * Unlike Realm, this query offers no filtering: findAll returns the whole table, only sorted.
 */
public class RealmQuery<E> {
	private final Collection<?> table;
	private Comparator<E> order = (a, b) -> 0;

	RealmQuery(Collection<?> table) {
		this.table = table;
	}

	public RealmQuery<E> sort(String fieldName, Sort sort) {
		Comparator<E> order = (a, b) -> Realm.value(a, fieldName).compareTo(Realm.value(b, fieldName));
		this.order = sort == Sort.ASCENDING ? order : order.reversed();
		return this;
	}

	public RealmResults<E> findAll() {
		RealmResults<E> results = new RealmResults<>(this);
		Realm.live.add(results);
		return results;
	}

	List<E> rows() {
		List<E> rows = new ArrayList<>((Collection<E>) table);
		rows.sort(order);
		return rows;
	}
}
