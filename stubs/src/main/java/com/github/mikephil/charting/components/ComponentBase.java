// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Settings shared by axes, legend and description. */
public abstract class ComponentBase {
  protected boolean mEnabled = true;
  protected float mXOffset;
  protected float mYOffset;
  protected float mTextSize = 10f;
  protected int mTextColor = 0xFF000000;
  protected Typeface mTypeface;

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  public void setXOffset(float xOffset) {
    mXOffset = xOffset;
  }

  public void setYOffset(float yOffset) {
    mYOffset = yOffset;
  }

  public void setTextSize(float size) {
    // Stored as given; the library clamps the size to between 6 and 24 and converts it from dp to
    // pixels.
    mTextSize = size;
  }

  public float getTextSize() {
    return mTextSize;
  }

  public void setTextColor(int color) {
    mTextColor = color;
  }

  public int getTextColor() {
    return mTextColor;
  }

  public void setTypeface(Typeface typeface) {
    mTypeface = typeface;
  }
}
