// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.utils;

/** A point in chart pixels. */
public class MPPointF {
  public float x;
  public float y;

  public MPPointF() {
  }

  public MPPointF(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public static MPPointF getInstance(float x, float y) {
    return new MPPointF(x, y);
  }
}
