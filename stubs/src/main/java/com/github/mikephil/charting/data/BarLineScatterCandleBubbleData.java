// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.List;

/** Data of charts with x and y axes. */
public abstract class BarLineScatterCandleBubbleData<T extends IDataSet<? extends Entry>> extends ChartData<T> {
  public BarLineScatterCandleBubbleData() {
  }

  @SafeVarargs
  public BarLineScatterCandleBubbleData(T... sets) {
    super(sets);
  }

  public BarLineScatterCandleBubbleData(List<T> sets) {
    super(sets);
  }
}
