// Stand-in for Realm (see Realm.java).
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
