// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

/** A vertical axis, left or right. */
public class YAxis extends AxisBase {
  private final AxisDependency mAxisDependency;
  private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
  private boolean mDrawZeroLine;
  private float mSpacePercentTop = 10f;
  private float mSpacePercentBottom = 10f;

  /** Which side an axis (and the data sets plotted against it) belongs to. */
  public enum AxisDependency { LEFT, RIGHT }

  /** Whether labels stand outside or inside the chart. */
  public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

  public YAxis(AxisDependency dependency) {
    mAxisDependency = dependency;
  }

  public AxisDependency getAxisDependency() {
    return mAxisDependency;
  }

  public void setPosition(YAxisLabelPosition position) {
    mPosition = position;
  }

  public void setDrawZeroLine(boolean enabled) {
    mDrawZeroLine = enabled;
  }

  public void setSpaceTop(float percent) {
    mSpacePercentTop = percent;
  }

  public void setSpaceBottom(float percent) {
    mSpacePercentBottom = percent;
  }
}
