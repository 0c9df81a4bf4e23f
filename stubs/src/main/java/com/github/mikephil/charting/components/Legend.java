// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

import java.util.Arrays;
import java.util.List;

/** The chart legend: its entries and where it stands. */
public class Legend extends ComponentBase {
  private LegendEntry[] mEntries = new LegendEntry[0];
  private LegendEntry[] mCustom;
  private LegendForm mShape = LegendForm.SQUARE;
  private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
  private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
  private boolean mDrawInside;
  private float mFormSize = 8f;
  private float mXEntrySpace = 6f;

  /** The mark drawn beside a legend label. */
  public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

  /** Horizontal placement. */
  public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

  /** Vertical placement. */
  public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

  /** Layout direction of the entries. */
  public enum LegendOrientation { HORIZONTAL, VERTICAL }

  public void setEntries(List<LegendEntry> entries) {
    mEntries = entries.toArray(new LegendEntry[0]);
  }

  public LegendEntry[] getEntries() {
    return mCustom != null ? mCustom : mEntries;
  }

  public void setCustom(List<LegendEntry> entries) {
    mCustom = entries.toArray(new LegendEntry[0]);
  }

  public void setCustom(LegendEntry[] entries) {
    mCustom = Arrays.copyOf(entries, entries.length);
  }

  public void setForm(LegendForm shape) {
    mShape = shape;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    mHorizontalAlignment = value;
  }

  public void setVerticalAlignment(LegendVerticalAlignment value) {
    mVerticalAlignment = value;
  }

  public void setOrientation(LegendOrientation value) {
    mOrientation = value;
  }

  public void setDrawInside(boolean value) {
    mDrawInside = value;
  }

  public void setFormSize(float size) {
    // Stored as given, here and in setXEntrySpace; the library converts both from dp to pixels.
    mFormSize = size;
  }

  public void setXEntrySpace(float space) {
    mXEntrySpace = space;
  }
}
