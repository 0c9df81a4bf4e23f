// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** The one data set of a pie chart. */
public class PieData extends ChartData<IPieDataSet> {
  public PieData() {
  }

  public PieData(IPieDataSet dataSet) {
    super(dataSet);
  }

  public IPieDataSet getDataSet() {
    return getDataSetByIndex(0);
  }
}
