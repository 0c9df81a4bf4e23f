// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart views that keep the data and settings given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;

/** A chart with an x axis and left and right y axes, with scaling and dragging settings. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
    extends Chart<T> {
  protected float mMinOffset = 15f;
  protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler);
  protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler);
  private boolean mDragEnabled = true;
  private boolean mScaleXEnabled = true;
  private boolean mScaleYEnabled = true;
  private boolean mPinchZoom;
  private boolean mDoubleTapToZoomEnabled = true;
  private boolean mHighlightPerDragEnabled = true;
  private boolean mDrawGridBackground;
  private boolean mDrawBorders;
  private boolean mAutoScaleMinMaxEnabled;
  private int mMaxVisibleCount = 100;
  private int mGridBackgroundColor = 0xFFF0F0F0;
  private float mVisibleXRangeMinimum;
  private float mVisibleXRangeMaximum = Float.MAX_VALUE;

  public BarLineChartBase(Context context) {
    super(context);
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
    if (mData != null) {
      // Both axes take the range of all the data. MPAndroidChart gives each axis only the range of
      // the data sets bound to it.
      mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
      mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public YAxis getAxis(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
  }

  public YAxisRenderer getRendererLeftYAxis() {
    return mAxisRendererLeft;
  }

  public YAxisRenderer getRendererRightYAxis() {
    return mAxisRendererRight;
  }

  public void setDragEnabled(boolean enabled) {
    mDragEnabled = enabled;
  }

  public boolean isDragEnabled() {
    return mDragEnabled;
  }

  public void setScaleEnabled(boolean enabled) {
    mScaleXEnabled = enabled;
    mScaleYEnabled = enabled;
  }

  public void setScaleXEnabled(boolean enabled) {
    mScaleXEnabled = enabled;
  }

  public void setScaleYEnabled(boolean enabled) {
    mScaleYEnabled = enabled;
  }

  public boolean isScaleXEnabled() {
    return mScaleXEnabled;
  }

  public boolean isScaleYEnabled() {
    return mScaleYEnabled;
  }

  public void setPinchZoom(boolean enabled) {
    mPinchZoom = enabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    mDoubleTapToZoomEnabled = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return mDoubleTapToZoomEnabled;
  }

  public void setHighlightPerDragEnabled(boolean enabled) {
    mHighlightPerDragEnabled = enabled;
  }

  public boolean isHighlightPerDragEnabled() {
    return mHighlightPerDragEnabled;
  }

  public void setDrawGridBackground(boolean enabled) {
    mDrawGridBackground = enabled;
  }

  private int mBorderColor;

  public void setGridBackgroundColor(int color) {
    mGridBackgroundColor = color;
  }

  public void setDrawBorders(boolean enabled) {
    mDrawBorders = enabled;
  }

  public void setBorderColor(int color) {
    mBorderColor = color;
  }

  public void setAutoScaleMinMaxEnabled(boolean enabled) {
    mAutoScaleMinMaxEnabled = enabled;
  }

  public void setMaxVisibleValueCount(int count) {
    mMaxVisibleCount = count;
  }

  public void setVisibleXRangeMinimum(float minXRange) {
    mVisibleXRangeMinimum = minXRange;
  }

  public void setVisibleXRangeMaximum(float maxXRange) {
    mVisibleXRangeMaximum = maxXRange;
  }

  public float getMinOffset() {
    return mMinOffset;
  }

  public void setMinOffset(float minOffset) {
    mMinOffset = minOffset;
  }

  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    // Applies at once. The next size change or extra-offset call recomputes the area from padding
    // and extra offsets, which drops these values. MPAndroidChart keeps custom viewport offsets
    // fixed from then on.
    mViewPortHandler.setContent(left, top, getWidth() - right, getHeight() - bottom);
  }

  /** The pixel position of an entry, mapping the axis ranges onto the content area. */
  public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
    // Maps linearly onto the content area and ignores zoom and drag. MPAndroidChart maps through
    // the axis's transformer matrices.
    if (e == null) {
      return null;
    }
    YAxis yAxis = getAxis(axis);
    float left = mViewPortHandler.contentLeft();
    float width = mViewPortHandler.contentRight() - left;
    float top = mViewPortHandler.contentTop();
    float height = mViewPortHandler.contentBottom() - top;
    float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
    float yRange = yAxis.getAxisMaximum() - yAxis.getAxisMinimum();
    float x = xRange == 0 ? left + width / 2 : left + (e.getX() - mXAxis.getAxisMinimum()) / xRange * width;
    float y = yRange == 0 ? top + height / 2 : top + height - (e.getY() - yAxis.getAxisMinimum()) / yRange * height;
    return MPPointF.getInstance(x, y);
  }

  /**
   * Only redraws. MPAndroidChart scrolls the viewport so that the given x value sits at its left
   * edge.
   */
  public void moveViewToX(float xValue) {
    invalidate();
  }

  /**
   * Only redraws. MPAndroidChart also resets all zooming and dragging so the whole chart fits the
   * view.
   */
  public void fitScreen() {
    invalidate();
  }

  public float getYChartMax() {
    return Math.max(mAxisLeft.getAxisMaximum(), mAxisRight.getAxisMaximum());
  }

  public float getYChartMin() {
    return Math.min(mAxisLeft.getAxisMinimum(), mAxisRight.getAxisMinimum());
  }
}
