// Stand-in for the AGConnect crash-symbol library's Tag (com.huawei.agconnect.crash.symbol.lib.a): a DWARF DW_TAG code, a debugging-information entry's tag.
package com.huawei.agconnect.crash.symbol.lib.a;

/** One DW_TAG code; fromValue gives the code for a number read from .debug_abbrev. */
public final class Tag {
  private final int value;

  private Tag(int value) {
    this.value = value;
  }

  public static Tag fromValue(int value) {
    return new Tag(value);
  }

  public int value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Tag && ((Tag) o).value == value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return "DW_TAG_0x" + Integer.toHexString(value);
  }
}
