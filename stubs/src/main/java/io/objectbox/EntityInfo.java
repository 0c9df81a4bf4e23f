// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** What the generated {@code *_} class tells of its entity. */
public interface EntityInfo<T> {
  String getEntityName();

  String getDbName();

  Class<T> getEntityClass();

  int getEntityId();

  Property<T>[] getAllProperties();

  Property<T> getIdProperty();

  IdGetter<T> getIdGetter();

  CursorFactory<T> getCursorFactory();
}
