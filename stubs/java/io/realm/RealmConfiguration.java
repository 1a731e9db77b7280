// Stand-in for Realm (see Realm.java): an in-memory store needs no migration.
package io.realm;

public class RealmConfiguration {
	public static class Builder {
		public Builder deleteRealmIfMigrationNeeded() {
			return this;
		}

		public RealmConfiguration build() {
			return new RealmConfiguration();
		}
	}
}
