// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import java.util.ArrayList;
import java.util.List;

/** Bars: their entries, colours and shadow. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
  private List<GradientColor> mGradientColors;
  private int mBarShadowColor = 0xFFD7D7D7;
  private int mHighLightAlpha = 120;

  /**
   * MPAndroidChart also counts stacked values and sets a black highlight here; this stub only
   * passes entries on.
   */
  public BarDataSet(List<BarEntry> entries, String label) {
    super(entries, label);
  }

  public void setGradientColor(int startColor, int endColor) {
    mGradientColors = new ArrayList<>();
    mGradientColors.add(new GradientColor(startColor, endColor));
  }

  public void setGradientColors(List<GradientColor> colors) {
    mGradientColors = colors;
  }

  public List<GradientColor> getGradientColors() {
    return mGradientColors;
  }

  public void setBarShadowColor(int color) {
    mBarShadowColor = color;
  }

  public void setHighLightAlpha(int alpha) {
    mHighLightAlpha = alpha;
  }
}
