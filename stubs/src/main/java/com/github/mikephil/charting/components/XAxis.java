// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
  private XAxisPosition mPosition = XAxisPosition.TOP;
  private boolean mAvoidFirstLastClipping;
  private float mLabelRotationAngle;

  /** Where the labels stand. */
  public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

  public void setPosition(XAxisPosition position) {
    mPosition = position;
  }

  public XAxisPosition getPosition() {
    return mPosition;
  }

  public void setAvoidFirstLastClipping(boolean enabled) {
    mAvoidFirstLastClipping = enabled;
  }

  public void setLabelRotationAngle(float angle) {
    mLabelRotationAngle = angle;
  }
}
