// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/** A line: its entries, line, circle, fill and highlight settings. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  private Mode mMode = Mode.LINEAR;
  private float mLineWidth = 2.5f;
  private boolean mDrawCircles = true;
  private boolean mDrawCircleHole = true;
  private float mCircleRadius = 4f;
  private float mCircleHoleRadius = 2f;
  private int mCircleColor = 0xFF8CEAFF;
  private int mCircleHoleColor = 0xFFFFFFFF;
  private boolean mDrawFilled;
  private Drawable mFillDrawable;
  private int mFillColor = 0xFF8CEAFF;
  private int mFillAlpha = 85;
  private IFillFormatter mFillFormatter;
  private float mCubicIntensity = 0.2f;
  private int mHighLightColor = 0xFFBB7373;
  private float mHighlightLineWidth = 0.5f;
  private boolean mDrawVerticalHighlight = true;
  private boolean mDrawHorizontalHighlight = true;
  private DashPathEffect mHighlightDashPathEffect;
  private DashPathEffect mDashPathEffect;

  /** How the points are joined. */
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
  }

  @Override
  public Mode getMode() {
    return mMode;
  }

  public void setMode(Mode mode) {
    mMode = mode;
  }

  /**
   * The width is stored as given, unlike the library, whose setter limits it to a range and
   * converts it from dp to pixels.
   */
  public void setLineWidth(float width) {
    mLineWidth = width;
  }

  public float getLineWidth() {
    return mLineWidth;
  }

  public void setDrawCircles(boolean enabled) {
    mDrawCircles = enabled;
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return mDrawCircles;
  }

  public void setDrawCircleHole(boolean enabled) {
    mDrawCircleHole = enabled;
  }

  public float getCircleRadius() {
    return mCircleRadius;
  }

  public int getFillColor() {
    return mFillColor;
  }

  public float getHighlightLineWidth() {
    return mHighlightLineWidth;
  }

  /**
   * The radius is kept as given, where the library converts it from dp to pixels.
   */
  public void setCircleRadius(float radius) {
    mCircleRadius = radius;
  }

  public void setCircleHoleRadius(float radius) {
    mCircleHoleRadius = radius;
  }

  public void setCircleColor(int color) {
    mCircleColor = color;
  }

  public void setCircleHoleColor(int color) {
    mCircleHoleColor = color;
  }

  public void setDrawFilled(boolean enabled) {
    mDrawFilled = enabled;
  }

  @Override
  public boolean isDrawFilledEnabled() {
    return mDrawFilled;
  }

  public void setFillDrawable(Drawable drawable) {
    mFillDrawable = drawable;
  }

  public Drawable getFillDrawable() {
    return mFillDrawable;
  }

  public void setFillColor(int color) {
    mFillColor = color;
    mFillDrawable = null;
  }

  public void setFillAlpha(int alpha) {
    mFillAlpha = alpha;
  }

  public void setFillFormatter(IFillFormatter formatter) {
    mFillFormatter = formatter;
  }

  public IFillFormatter getFillFormatter() {
    return mFillFormatter;
  }

  /**
   * The intensity is not clamped here, unlike the library, which keeps it between 0.05 and 1.
   */
  public void setCubicIntensity(float intensity) {
    mCubicIntensity = intensity;
  }

  public void setHighLightColor(int color) {
    mHighLightColor = color;
  }

  public int getHighLightColor() {
    return mHighLightColor;
  }

  /**
   * The width is kept as given, where the library converts it from dp to pixels.
   */
  public void setHighlightLineWidth(float width) {
    mHighlightLineWidth = width;
  }

  public void setDrawVerticalHighlightIndicator(boolean enabled) {
    mDrawVerticalHighlight = enabled;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    mDrawHorizontalHighlight = enabled;
  }

  public void setDrawHighlightIndicators(boolean enabled) {
    mDrawVerticalHighlight = enabled;
    mDrawHorizontalHighlight = enabled;
  }

  public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    mHighlightDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    mDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }
}
