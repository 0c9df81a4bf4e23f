// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A bar chart's data set. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
