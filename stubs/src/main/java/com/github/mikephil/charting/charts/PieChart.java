// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart views that keep the data and settings given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.DataRenderer;

/**
 * A pie chart: keeps its renderer, hole and label settings, and draws its data plainly: one solid
 * slice per entry, clockwise from 12 o'clock and sized by its value, in the data set's colours (a
 * gradient's start colour), with the hole when it is on.
 */
public class PieChart extends Chart<PieData> {
  protected ChartAnimator mAnimator = new ChartAnimator();
  protected DataRenderer mRenderer;
  private boolean mUsePercentValues;
  private boolean mDrawEntryLabels = true;
  private boolean mDrawCenterText = true;
  private boolean mDrawHole = true;
  private float mHoleRadiusPercent = 50f;
  private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF mCircleBox = new RectF();

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public DataRenderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(DataRenderer renderer) {
    mRenderer = renderer;
  }

  /** Slice values shown as percentages of the total. */
  public void setUsePercentValues(boolean enabled) {
    mUsePercentValues = enabled;
  }

  public void setDrawEntryLabels(boolean enabled) {
    mDrawEntryLabels = enabled;
  }

  public void setDrawCenterText(boolean enabled) {
    mDrawCenterText = enabled;
  }

  public boolean isDrawHoleEnabled() {
    return mDrawHole;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    mDrawHole = enabled;
  }

  public float getHoleRadius() {
    return mHoleRadiusPercent;
  }

  public void setHoleRadius(float percent) {
    mHoleRadiusPercent = percent;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    IPieDataSet set = mData == null ? null : mData.getDataSet();
    if (set == null) {
      return;
    }
    float total = 0f;
    for (int i = 0; i < set.getEntryCount(); i++) {
      total += Math.abs(set.getEntryForIndex(i).getValue());
    }
    RectF content = mViewPortHandler.getContentRect();
    float radius = Math.min(content.width(), content.height()) / 2f;
    if (total <= 0f || radius <= 0f) {
      return;
    }
    float cx = content.centerX();
    float cy = content.centerY();
    mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    mSlicePaint.setStyle(Paint.Style.FILL);
    float angle = 270f;
    for (int i = 0; i < set.getEntryCount(); i++) {
      float sweep = 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
      mSlicePaint.setColor(sliceColor(set, i));
      canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
      angle += sweep;
    }
    if (mDrawHole && mHoleRadiusPercent > 0f) {
      mSlicePaint.setColor(Color.WHITE);
      canvas.drawCircle(cx, cy, radius * Math.min(mHoleRadiusPercent, 100f) / 100f, mSlicePaint);
    }
  }

  /** The entry's colour: its gradient's start colour when the set has gradients, else its colour. */
  private static int sliceColor(IPieDataSet set, int index) {
    if (set instanceof DataSet) {
      GradientColor gradient = ((DataSet<?>) set).getGradientColor(index);
      return gradient != null ? gradient.getStartColor() : ((DataSet<?>) set).getColor(index);
    }
    return set.getColor();
  }
}
