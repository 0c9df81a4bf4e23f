// Stand-in for the AGConnect crash-symbol library's AttributeForm (com.huawei.agconnect.crash.symbol.lib.a): a DWARF DW_FORM code, an attribute's encoding form.
package com.huawei.agconnect.crash.symbol.lib.a;

/** One DW_FORM code; fromValue gives the code for a number read from .debug_abbrev. */
public final class AttributeForm {
  private final int value;

  private AttributeForm(int value) {
    this.value = value;
  }

  public static AttributeForm fromValue(int value) {
    return new AttributeForm(value);
  }

  public int value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AttributeForm && ((AttributeForm) o).value == value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return "DW_FORM_0x" + Integer.toHexString(value);
  }
}
