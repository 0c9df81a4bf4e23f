// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart views that keep the data and settings given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.MPPointF;

/** A bar chart. */
public class BarChart extends BarLineChartBase<BarData> {
  private boolean mDrawValueAboveBar = true;
  private boolean mDrawBarShadow;
  private boolean mFitBars;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public BarData getBarData() {
    return mData;
  }

  public void setDrawValueAboveBar(boolean enabled) {
    mDrawValueAboveBar = enabled;
  }

  public void setDrawBarShadow(boolean enabled) {
    mDrawBarShadow = enabled;
  }

  public void setFitBars(boolean enabled) {
    mFitBars = enabled;
  }

  /** The pixel rectangle of a bar, from its position and the data's bar width. */
  public void getBarBounds(BarEntry e, RectF outputRect) {
    if (e == null || mData == null) {
      outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
      return;
    }
    float half = mData.getBarWidth() / 2f;
    // Always maps through the left axis and extends the bar to the content bottom. MPAndroidChart
    // uses the data set's own axis and extends the bar to zero, so negative bars and right-axis
    // sets differ.
    MPPointF left = getPosition(new BarEntry(e.getX() - half, e.getY()), mAxisLeft.getAxisDependency());
    MPPointF right = getPosition(new BarEntry(e.getX() + half, 0f), mAxisLeft.getAxisDependency());
    outputRect.set(left.x, left.y, right.x, mViewPortHandler.contentBottom());
  }
}
