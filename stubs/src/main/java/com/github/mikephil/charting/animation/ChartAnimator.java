// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.animation;

/** A chart's animation phases; the stand-in does not animate, so both stay at their end (1). */
public class ChartAnimator {
  public float getPhaseX() {
    return 1f;
  }

  public float getPhaseY() {
    return 1f;
  }
}
