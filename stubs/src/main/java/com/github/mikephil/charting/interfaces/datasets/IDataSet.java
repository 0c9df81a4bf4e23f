// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** A labelled list of entries with its drawing settings. */
public interface IDataSet<T extends Entry> {
  int getEntryCount();

  T getEntryForIndex(int index);

  String getLabel();

  boolean isVisible();

  int getColor();

  float getYMin();

  float getYMax();

  float getXMin();

  float getXMax();

  YAxis.AxisDependency getAxisDependency();

  boolean isHighlightEnabled();

  void calcMinMax();
}
