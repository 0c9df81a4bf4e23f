// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.model;

public final class PropertyFlags {
  public static final int ID = 1;
  public static final int NOT_NULL = 4;
  public static final int ID_SELF_ASSIGNABLE = 128;

  private PropertyFlags() {}
}
