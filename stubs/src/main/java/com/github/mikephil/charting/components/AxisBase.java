// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range, labels and lines. */
public abstract class AxisBase extends ComponentBase {
  protected ValueFormatter mAxisValueFormatter;
  protected int mLabelCount = 6;
  protected boolean mForceLabels;
  protected boolean mDrawGridLines = true;
  protected boolean mDrawAxisLine = true;
  protected boolean mDrawLabels = true;
  protected int mGridColor = 0xFFA0A0A0;
  protected int mAxisLineColor = 0xFFA0A0A0;
  protected float mGridLineWidth = 1f;
  protected float mAxisLineWidth = 1f;
  protected DashPathEffect mGridDashPathEffect;
  protected float mGranularity = 1f;
  protected boolean mGranularityEnabled;
  protected Float mAxisMinimum;
  protected Float mAxisMaximum;
  public float mAxisMin;
  public float mAxisMax;

  public void setValueFormatter(ValueFormatter formatter) {
    mAxisValueFormatter = formatter;
  }

  public ValueFormatter getValueFormatter() {
    return mAxisValueFormatter;
  }

  public void setLabelCount(int count) {
    // The count is stored as given; the library clamps it to between 2 and 25.
    mLabelCount = count;
  }

  public void setLabelCount(int count, boolean force) {
    mLabelCount = count;
    mForceLabels = force;
  }

  public int getLabelCount() {
    return mLabelCount;
  }

  public void setDrawGridLines(boolean enabled) {
    mDrawGridLines = enabled;
  }

  public void setDrawAxisLine(boolean enabled) {
    mDrawAxisLine = enabled;
  }

  public void setDrawLabels(boolean enabled) {
    mDrawLabels = enabled;
  }

  public void setGridColor(int color) {
    mGridColor = color;
  }

  public void setAxisLineColor(int color) {
    mAxisLineColor = color;
  }

  public void setGridLineWidth(float width) {
    // Stored as given, here and in setAxisLineWidth; the library converts both widths from dp to
    // pixels.
    mGridLineWidth = width;
  }

  public void setAxisLineWidth(float width) {
    mAxisLineWidth = width;
  }

  public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    mGridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public void setGridDashedLine(DashPathEffect effect) {
    mGridDashPathEffect = effect;
  }

  public float getGranularity() {
    return mGranularity;
  }

  public int getGridColor() {
    return mGridColor;
  }

  public void setGranularity(float granularity) {
    mGranularity = granularity;
    mGranularityEnabled = true;
  }

  public void setGranularityEnabled(boolean enabled) {
    mGranularityEnabled = enabled;
  }

  public void setAxisMinimum(float min) {
    mAxisMinimum = min;
    mAxisMin = min;
  }

  public void setAxisMaximum(float max) {
    mAxisMaximum = max;
    mAxisMax = max;
  }

  public void resetAxisMinimum() {
    mAxisMinimum = null;
  }

  public void resetAxisMaximum() {
    mAxisMaximum = null;
  }

  public float getAxisMinimum() {
    return mAxisMin;
  }

  public float getAxisMaximum() {
    return mAxisMax;
  }

  /** The range from the data, unless a minimum or maximum was set. */
  public void calculate(float dataMin, float dataMax) {
    // Takes the data range as it is. The library also subtracts and adds the axis space, and
    // widens the range by one on each side when minimum and maximum are equal; this stub does
    // neither.
    mAxisMin = mAxisMinimum != null ? mAxisMinimum : dataMin;
    mAxisMax = mAxisMaximum != null ? mAxisMaximum : dataMax;
  }
}
