// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart views that keep the data and settings given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/** A chart showing line and bar data together. */
public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider {
  private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};

  /** The order the kinds of data are drawn in. */
  public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

  public CombinedChart(Context context) {
    super(context);
  }

  public CombinedChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public LineData getLineData() {
    return mData == null ? null : mData.getLineData();
  }

  public BarData getBarData() {
    return mData == null ? null : mData.getBarData();
  }

  public void setDrawOrder(DrawOrder[] order) {
    if (order != null && order.length > 0) {
      mDrawOrder = order;
    }
  }
}
