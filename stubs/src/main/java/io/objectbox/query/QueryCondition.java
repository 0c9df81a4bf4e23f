// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.query;

/** A condition on the rows of a box. */
public interface QueryCondition<T> {
  boolean matches(Object entity);
}
