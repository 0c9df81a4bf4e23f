// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries, with colours and value-text settings. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  protected List<T> mEntries;
  private String mLabel;
  protected List<Integer> mColors = new ArrayList<>();
  protected List<GradientColor> mGradientColors;
  private boolean mVisible = true;
  private boolean mDrawValues = true;
  private boolean mHighlightEnabled = true;
  private float mValueTextSize = 17f;
  private int mValueTextColor = 0xFF000000;
  private Typeface mValueTypeface;
  private ValueFormatter mValueFormatter;
  private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
  protected float mYMax = -Float.MAX_VALUE;
  protected float mYMin = Float.MAX_VALUE;
  protected float mXMax = -Float.MAX_VALUE;
  protected float mXMin = Float.MAX_VALUE;

  public DataSet(List<T> entries, String label) {
    mEntries = entries == null ? new ArrayList<>() : entries;
    mLabel = label;
    mColors.add(0xFF8CEAFF);
    calcMinMax();
  }

  @Override
  public void calcMinMax() {
    mYMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mXMin = Float.MAX_VALUE;
    for (T e : mEntries) {
      mYMax = Math.max(mYMax, e.getY());
      mYMin = Math.min(mYMin, e.getY());
      mXMax = Math.max(mXMax, e.getX());
      mXMin = Math.min(mXMin, e.getX());
    }
  }

  public List<T> getValues() {
    return mEntries;
  }

  public void setValues(List<T> values) {
    mEntries = values == null ? new ArrayList<>() : values;
    calcMinMax();
  }

  public boolean addEntry(T e) {
    // Always returns true. A null entry is added and then throws in calcMinMax, whereas the
    // library returns false for null without adding it.
    mEntries.add(e);
    calcMinMax();
    return true;
  }

  public void clear() {
    mEntries.clear();
    calcMinMax();
  }

  @Override
  public int getEntryCount() {
    return mEntries.size();
  }

  @Override
  public T getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  @Override
  public String getLabel() {
    return mLabel;
  }

  public void setLabel(String label) {
    mLabel = label;
  }

  @Override
  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    mVisible = visible;
  }

  @Override
  public int getColor() {
    return mColors.get(0);
  }

  public List<Integer> getColors() {
    return mColors;
  }

  public void setColor(int color) {
    mColors.clear();
    mColors.add(color);
  }

  public void setColors(List<Integer> colors) {
    mColors = colors;
  }

  public void setColors(int... colors) {
    mColors = new ArrayList<>();
    for (int color : colors) {
      mColors.add(color);
    }
  }

  /** Gradients for the entries, taken in entry order. */
  public void setGradientColors(List<GradientColor> gradientColors) {
    mGradientColors = gradientColors;
  }

  public void setDrawValues(boolean enabled) {
    mDrawValues = enabled;
  }

  public boolean isDrawValuesEnabled() {
    return mDrawValues;
  }

  @Override
  public boolean isHighlightEnabled() {
    return mHighlightEnabled;
  }

  public void setHighlightEnabled(boolean enabled) {
    mHighlightEnabled = enabled;
  }

  public void setValueTextSize(float size) {
    // Stored as given; the library converts the size from dp to pixels.
    mValueTextSize = size;
  }

  public void setValueTextColor(int color) {
    mValueTextColor = color;
  }

  public void setValueTypeface(Typeface typeface) {
    mValueTypeface = typeface;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    // A null formatter is stored here; the library ignores null and keeps the formatter it already
    // has.
    mValueFormatter = formatter;
  }

  @Override
  public YAxis.AxisDependency getAxisDependency() {
    return mAxisDependency;
  }

  public void setAxisDependency(YAxis.AxisDependency dependency) {
    mAxisDependency = dependency;
  }

  @Override
  public float getYMin() {
    return mYMin;
  }

  @Override
  public float getYMax() {
    return mYMax;
  }

  @Override
  public float getXMin() {
    return mXMin;
  }

  @Override
  public float getXMax() {
    return mXMax;
  }
}
