// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

/** A bar's value. */
public class BarEntry extends Entry {
  public BarEntry(float x, float y) {
    super(x, y);
  }

  public BarEntry(float x, float y, Object data) {
    super(x, y, data);
  }
}
