// Stand-in for Realm's @PrimaryKey: marks the field copyToRealmOrUpdate matches stored objects by.
// Kept at run time, since the in-memory store reads it by reflection instead of an annotation
// processor.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
