// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** The lines of a line chart. */
public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {
  public LineData() {
  }

  public LineData(ILineDataSet... sets) {
    super(sets);
  }

  public LineData(List<ILineDataSet> sets) {
    super(sets);
  }
}
