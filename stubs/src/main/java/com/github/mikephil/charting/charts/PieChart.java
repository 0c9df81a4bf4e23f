// Stand-in for MPAndroidChart (com.github.mikephil.charting): chart views that keep the data and settings given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.DataRenderer;

/** A pie chart: keeps its renderer, hole and label settings. */
public class PieChart extends Chart<PieData> {
  protected ChartAnimator mAnimator = new ChartAnimator();
  /**
   * Null until setRenderer is called; the library's PieChart creates its own pie renderer while it
   * is constructed.
   */
  protected DataRenderer mRenderer;
  private boolean mUsePercentValues;
  private boolean mDrawEntryLabels = true;
  private boolean mDrawCenterText = true;
  private boolean mDrawHole = true;
  private float mHoleRadiusPercent = 50f;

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
}
