// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** Line and bar data shown in one chart. */
public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
  private LineData mLineData;
  private BarData mBarData;

  public void setData(LineData data) {
    mLineData = data;
    notifyDataChanged();
  }

  public void setData(BarData data) {
    mBarData = data;
    notifyDataChanged();
  }

  public LineData getLineData() {
    return mLineData;
  }

  public BarData getBarData() {
    return mBarData;
  }

  @Override
  public void notifyDataChanged() {
    // Only line and bar data are gathered; the library also holds scatter, candle and bubble data.
    List<IDataSet<? extends Entry>> sets = new ArrayList<>();
    if (mLineData != null) {
      sets.addAll(mLineData.getDataSets());
    }
    if (mBarData != null) {
      sets.addAll(mBarData.getDataSets());
    }
    mDataSets = sets;
    super.notifyDataChanged();
  }
}
