// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox.model;

public final class PropertyType {
  public static final short Bool = 1;
  public static final short Int = 5;
  public static final short Long = 6;
  public static final short String = 9;

  private PropertyType() {}
}
