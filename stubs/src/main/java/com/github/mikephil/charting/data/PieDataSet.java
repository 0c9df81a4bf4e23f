// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import java.util.List;

/** Pie slices and their spacing. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
  private float mSliceSpace;
  private float mSelectionShift = 18f;

  public PieDataSet(List<PieEntry> entries, String label) {
    super(entries, label);
  }

  public void setSliceSpace(float space) {
    mSliceSpace = space;
  }

  public float getSelectionShift() {
    return mSelectionShift;
  }

  public void setSelectionShift(float shift) {
    mSelectionShift = shift;
  }
}
