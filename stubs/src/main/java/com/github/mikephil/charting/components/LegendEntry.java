// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

/** One legend item: a label and a colour. */
public class LegendEntry {
  public String label;
  public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
  public float formSize = Float.NaN;
  public int formColor;

  public LegendEntry() {
  }

  public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
      android.graphics.DashPathEffect formLineDashEffect, int formColor) {
    this.label = label;
    this.form = form;
    this.formSize = formSize;
    this.formColor = formColor;
  }
}
