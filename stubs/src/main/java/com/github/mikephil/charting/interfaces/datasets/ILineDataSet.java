// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/** A line's data set. */
public interface ILineDataSet extends IDataSet<Entry> {
  LineDataSet.Mode getMode();

  boolean isDrawFilledEnabled();

  boolean isDrawCirclesEnabled();
}
