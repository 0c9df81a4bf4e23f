// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels an axis with the value at each (rounded) index. */
public class IndexAxisValueFormatter extends ValueFormatter {
  private String[] mValues = new String[0];

  public IndexAxisValueFormatter() {
  }

  public IndexAxisValueFormatter(String[] values) {
    if (values != null) {
      mValues = values;
    }
  }

  public IndexAxisValueFormatter(Collection<String> values) {
    if (values != null) {
      mValues = values.toArray(new String[0]);
    }
  }

  @Override
  public String getFormattedValue(float value) {
    int index = Math.round(value);
    return index < 0 || index >= mValues.length || index != (int) value ? "" : mValues[index];
  }

  public String[] getValues() {
    return mValues;
  }

  public void setValues(String[] values) {
    mValues = values == null ? new String[0] : values;
  }
}
