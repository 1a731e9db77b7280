// Stand-in for Realm (see Realm.java).
package io.realm;

public interface RealmChangeListener<T> {
	void onChange(T t);
}
