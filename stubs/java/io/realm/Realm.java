// Stand-in for Realm, whose native engine does not load on a desktop JVM: a store in memory.
package io.realm;

import android.content.*;

import io.realm.annotations.*;

import java.lang.reflect.*;
import java.util.*;

public class Realm {
	static final Map<Class<?>, Map<Object, Object>> tables = new HashMap<>();
	static final List<RealmResults<?>> live = new ArrayList<>();

	/**
	 * Empties the store here; real Realm.init keeps stored data.
	 */
	public static void init(Context context) {
		tables.clear();
		live.clear();
	}

	public static void setDefaultConfiguration(RealmConfiguration configuration) {
	}

	public static Realm getDefaultInstance() {
		return new Realm();
	}

	/**
	 * Checks nothing; real Realm rejects writes outside a transaction.
	 */
	public void beginTransaction() {
	}

	public void commitTransaction() {
		for (RealmResults<?> results : new ArrayList<>(live)) results.update();
	}

	public void insertOrUpdate(RealmObject object) {
		Object key = object;
		for (Field field : object.getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(PrimaryKey.class)) key = value(object, field.getName());
		}
		table(object.getClass()).put(key, object);
	}

	public void delete(Class<? extends RealmObject> cls) {
		table(cls).clear();
	}

	public <E extends RealmObject> RealmQuery<E> where(Class<E> cls) {
		return new RealmQuery<>(table(cls).values());
	}

	static Map<Object, Object> table(Class<?> cls) {
		return tables.computeIfAbsent(cls, c -> new HashMap<>());
	}

	static Comparable value(Object object, String fieldName) {
		try {
			Field field = object.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return (Comparable) field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
