// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** The base of a chart's data renderer: its animator and content area. It draws nothing. */
public abstract class DataRenderer {
  protected ChartAnimator mAnimator;
  protected ViewPortHandler mViewPortHandler;

  public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
    mAnimator = animator;
    mViewPortHandler = viewPortHandler;
  }
}
