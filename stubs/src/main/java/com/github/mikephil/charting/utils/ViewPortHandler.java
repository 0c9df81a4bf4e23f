// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content area in pixels. */
public class ViewPortHandler {
  final RectF contentRect = new RectF();

  public RectF getContentRect() {
    return contentRect;
  }

  public float contentLeft() {
    return contentRect.left;
  }

  public float contentRight() {
    return contentRect.right;
  }

  public float contentTop() {
    return contentRect.top;
  }

  public float contentBottom() {
    return contentRect.bottom;
  }

  public void setContent(float left, float top, float right, float bottom) {
    contentRect.set(left, top, right, bottom);
  }
}
