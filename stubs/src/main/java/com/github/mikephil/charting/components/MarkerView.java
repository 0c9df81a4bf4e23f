// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import java.lang.ref.WeakReference;

/** A marker drawn from an inflated layout. */
public class MarkerView extends RelativeLayout implements IMarker {
  private MPPointF mOffset = new MPPointF();
  private WeakReference<Chart<?>> mWeakChart;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    // With a null context or a zero layout id, this stub inflates nothing and leaves the view
    // empty; the library always inflates the resource.
    if (context != null && layoutResource != 0) {
      View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
      inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
  }

  public void setOffset(MPPointF offset) {
    mOffset = offset == null ? new MPPointF() : offset;
  }

  @Override
  public MPPointF getOffset() {
    return mOffset;
  }

  public void setChartView(Chart<?> chart) {
    mWeakChart = new WeakReference<>(chart);
  }

  public Chart<?> getChartView() {
    return mWeakChart == null ? null : mWeakChart.get();
  }

  @Override
  public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
    // Returns the plain offset. The library shifts it so that the marker stays within the chart's
    // width and height.
    return getOffset();
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public void draw(Canvas canvas, float posX, float posY) {
    MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
    int saveId = canvas.save();
    canvas.translate(posX + offset.x, posY + offset.y);
    draw(canvas);
    canvas.restoreToCount(saveId);
  }
}
