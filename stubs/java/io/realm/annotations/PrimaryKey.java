// Stand-in for Realm (see Realm.java).
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
