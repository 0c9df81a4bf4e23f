// Stand-in for the AGConnect crash-symbol library's AttributeName (com.huawei.agconnect.crash.symbol.lib.a): a DWARF DW_AT code, an attribute's name.
package com.huawei.agconnect.crash.symbol.lib.a;

/** One DW_AT code; fromValue gives the code for a number read from .debug_abbrev. */
public final class AttributeName {
  private final int value;

  private AttributeName(int value) {
    this.value = value;
  }

  public static AttributeName fromValue(int value) {
    return new AttributeName(value);
  }

  public int value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AttributeName && ((AttributeName) o).value == value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return "DW_AT_0x" + Integer.toHexString(value);
  }
}
