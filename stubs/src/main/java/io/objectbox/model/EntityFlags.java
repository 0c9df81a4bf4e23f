// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.model;

public final class EntityFlags {
  public static final int USE_NO_ARG_CONSTRUCTOR = 1;

  private EntityFlags() {}
}
