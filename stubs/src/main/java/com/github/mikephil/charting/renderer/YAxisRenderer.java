// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.renderer;

import android.graphics.RectF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Where a y axis' grid is drawn: the chart's content area. */
public class YAxisRenderer {
  private final ViewPortHandler viewPortHandler;

  public YAxisRenderer(ViewPortHandler viewPortHandler) {
    this.viewPortHandler = viewPortHandler;
  }

  public RectF getGridClippingRect() {
    return new RectF(viewPortHandler.getContentRect());
  }
}
