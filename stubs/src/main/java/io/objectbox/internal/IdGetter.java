// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.internal;

public interface IdGetter<T> {
  long getId(T entity);
}
