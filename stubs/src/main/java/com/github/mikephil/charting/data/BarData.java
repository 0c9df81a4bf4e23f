// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

/** The bars of a bar chart, and their width. */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
  private float mBarWidth = 0.85f;

  public BarData() {
  }

  public BarData(IBarDataSet... sets) {
    super(sets);
  }

  public BarData(List<IBarDataSet> sets) {
    super(sets);
  }

  public void setBarWidth(float width) {
    mBarWidth = width;
  }

  public float getBarWidth() {
    return mBarWidth;
  }
}
