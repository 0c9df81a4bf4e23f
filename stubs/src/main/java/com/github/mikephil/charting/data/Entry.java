// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

/** A value at a position on the x axis, with optional attached data. */
public class Entry {
  private float x;
  private float y;
  private Object data;
  private android.graphics.drawable.Drawable icon;

  public Entry() {
  }

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public Entry(float x, float y, Object data) {
    this(x, y);
    this.data = data;
  }

  public Entry(float x, float y, android.graphics.drawable.Drawable icon) {
    this(x, y);
    this.icon = icon;
  }

  public float getX() {
    return x;
  }

  public void setX(float x) {
    this.x = x;
  }

  public float getY() {
    return y;
  }

  public void setY(float y) {
    this.y = y;
  }

  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public android.graphics.drawable.Drawable getIcon() {
    return icon;
  }

  public void setIcon(android.graphics.drawable.Drawable icon) {
    this.icon = icon;
  }
}
