// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart views that keep the data and settings given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view: keeps its data, axes, legend, marker and listeners. It draws no plot; with no
 * data it shows the no-data text.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
  public static final int PAINT_GRID_BACKGROUND = 4;
  public static final int PAINT_INFO = 7;
  protected T mData;
  protected XAxis mXAxis = new XAxis();
  protected Legend mLegend = new Legend();
  protected Description mDescription = new Description();
  protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
  protected IMarker mMarker;
  protected boolean mDrawMarkers = true;
  protected boolean mTouchEnabled = true;
  protected boolean mHighLightPerTapEnabled = true;
  protected Highlight[] mIndicesToHighlight;
  protected OnChartValueSelectedListener mSelectionListener;
  protected OnChartGestureListener mGestureListener;
  private String mNoDataText = "No chart data available.";
  private Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float mExtraLeft;
  private float mExtraTop;
  private float mExtraRight;
  private float mExtraBottom;

  public Chart(Context context) {
    super(context);
    setWillNotDraw(false);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public Chart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
  }

  public void setData(T data) {
    mData = data;
    mIndicesToHighlight = null;
    if (data != null) {
      data.notifyDataChanged();
      notifyDataSetChanged();
    }
    invalidate();
  }

  public T getData() {
    return mData;
  }

  /** Recomputes the axes from the data. */
  public void notifyDataSetChanged() {
    if (mData != null) {
      mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }
  }

  public void clear() {
    mData = null;
    mIndicesToHighlight = null;
    invalidate();
  }

  public boolean isEmpty() {
    return mData == null || mData.getEntryCount() <= 0;
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public Description getDescription() {
    return mDescription;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public void setNoDataText(String text) {
    mNoDataText = text;
  }

  public void setNoDataTextColor(int color) {
    mInfoPaint.setColor(color);
  }

  public void setMarker(IMarker marker) {
    mMarker = marker;
  }

  public IMarker getMarker() {
    return mMarker;
  }

  public void setDrawMarkers(boolean enabled) {
    mDrawMarkers = enabled;
  }

  public boolean isDrawMarkersEnabled() {
    return mDrawMarkers;
  }

  public void setTouchEnabled(boolean enabled) {
    mTouchEnabled = enabled;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    mHighLightPerTapEnabled = enabled;
  }

  public boolean isHighlightPerTapEnabled() {
    return mHighLightPerTapEnabled;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    mSelectionListener = listener;
  }

  public OnChartGestureListener getOnChartGestureListener() {
    return mGestureListener;
  }

  public void setOnChartGestureListener(OnChartGestureListener listener) {
    mGestureListener = listener;
  }

  /**
   * Replaces one of the chart's paints. Only {@link #PAINT_INFO} (the no-data text) is drawn here;
   * the others, such as the grid background, belong to the plot, which is not drawn.
   */
  public void setPaint(Paint p, int which) {
    if (which == PAINT_INFO) {
      mInfoPaint = p;
    }
  }

  public float getExtraRightOffset() {
    return mExtraRight;
  }

  public void setExtraRightOffset(float offset) {
    // Stores the offset as pixels. MPAndroidChart converts it from dp first.
    mExtraRight = offset;
    updateContentRect();
  }

  public void setExtraOffsets(float left, float top, float right, float bottom) {
    // Stores all four offsets as pixels. MPAndroidChart converts each one from dp.
    mExtraLeft = left;
    mExtraTop = top;
    mExtraRight = right;
    mExtraBottom = bottom;
    updateContentRect();
  }

  public Highlight[] getHighlighted() {
    return mIndicesToHighlight;
  }

  public boolean valuesToHighlight() {
    return mIndicesToHighlight != null && mIndicesToHighlight.length > 0
        && mIndicesToHighlight[0] != null;
  }

  public void highlightValues(Highlight[] highs) {
    mIndicesToHighlight = highs;
    invalidate();
  }

  public void highlightValue(Highlight high) {
    highlightValue(high, false);
  }

  /** Selects the value (null clears), telling the listener if callListener. */
  public void highlightValue(Highlight high, boolean callListener) {
    Entry e = high == null || mData == null ? null : entryFor(high);
    mIndicesToHighlight = e == null ? null : new Highlight[] {high};
    if (callListener && mSelectionListener != null) {
      if (e == null) {
        mSelectionListener.onNothingSelected();
      } else {
        mSelectionListener.onValueSelected(e, high);
      }
    }
    invalidate();
  }

  public void highlightValue(float x, int dataSetIndex) {
    highlightValue(x, dataSetIndex, true);
  }

  public void highlightValue(float x, int dataSetIndex, boolean callListener) {
    highlightValue(dataSetIndex < 0 ? null : new Highlight(x, Float.NaN, dataSetIndex), callListener);
  }

  private Entry entryFor(Highlight high) {
    IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
    if (set == null) {
      return null;
    }
    Entry best = null;
    for (int i = 0; i < set.getEntryCount(); i++) {
      Entry e = set.getEntryForIndex(i);
      if (best == null || Math.abs(e.getX() - high.getX()) < Math.abs(best.getX() - high.getX())) {
        best = e;
      }
    }
    return best;
  }

  /**
   * This method and the two animate methods below only redraw at once. MPAndroidChart animates the
   * X phase, the Y phase or both over the given durations.
   */
  public void animateX(int durationMillis) {
    invalidate();
  }

  public void animateY(int durationMillis) {
    invalidate();
  }

  public void animateXY(int durationMillisX, int durationMillisY) {
    invalidate();
  }

  private void updateContentRect() {
    mViewPortHandler.setContent(getPaddingLeft() + mExtraLeft, getPaddingTop() + mExtraTop,
        getWidth() - getPaddingRight() - mExtraRight, getHeight() - getPaddingBottom() - mExtraBottom);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateContentRect();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(l, t, r, b);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (mData == null && mNoDataText != null && !mNoDataText.isEmpty()) {
      mInfoPaint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
    }
  }
}
