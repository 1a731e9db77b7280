// Stand-in for Realm (see Realm.java).
package io.realm;

public abstract class RealmObject {
}
