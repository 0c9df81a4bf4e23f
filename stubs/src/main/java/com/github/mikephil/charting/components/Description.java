// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.components;

/** The description text in a chart corner. */
public class Description extends ComponentBase {
  private String text = "Description Label";

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
