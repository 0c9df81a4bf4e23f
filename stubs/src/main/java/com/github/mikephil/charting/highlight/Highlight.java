// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.highlight;

/** A selected value: its x, y, data set and drawing position. */
public class Highlight {
  private final float mX;
  private final float mY;
  private final int mDataSetIndex;
  private int mDataIndex = -1;
  private float mXPx;
  private float mYPx;

  public Highlight(float x, float y, int dataSetIndex) {
    mX = x;
    mY = y;
    mDataSetIndex = dataSetIndex;
  }

  public Highlight(float x, int dataSetIndex, int stackIndex) {
    this(x, Float.NaN, dataSetIndex);
  }

  public float getX() {
    return mX;
  }

  public float getY() {
    return mY;
  }

  public int getDataSetIndex() {
    return mDataSetIndex;
  }

  public int getDataIndex() {
    return mDataIndex;
  }

  public void setDataIndex(int index) {
    mDataIndex = index;
  }

  public float getXPx() {
    return mXPx;
  }

  public float getYPx() {
    return mYPx;
  }

  public void setDraw(float x, float y) {
    mXPx = x;
    mYPx = y;
  }

  public float getDrawX() {
    return mXPx;
  }

  public float getDrawY() {
    return mYPx;
  }
}
