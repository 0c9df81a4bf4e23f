// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the chart data and settings given.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected List<T> mDataSets;
  protected float mYMax = -Float.MAX_VALUE;
  protected float mYMin = Float.MAX_VALUE;
  protected float mXMax = -Float.MAX_VALUE;
  protected float mXMin = Float.MAX_VALUE;

  public ChartData() {
    mDataSets = new ArrayList<>();
  }

  @SafeVarargs
  public ChartData(T... dataSets) {
    mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    notifyDataChanged();
  }

  public ChartData(List<T> dataSets) {
    mDataSets = dataSets;
    notifyDataChanged();
  }

  /** Recomputes the ranges after the sets' entries changed. */
  public void notifyDataChanged() {
    // Unlike the library, this also makes each set recompute its own range first. It keeps no
    // separate ranges for the left and right axes.
    mYMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mXMin = Float.MAX_VALUE;
    for (T set : mDataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) {
        continue;
      }
      mYMax = Math.max(mYMax, set.getYMax());
      mYMin = Math.min(mYMin, set.getYMin());
      mXMax = Math.max(mXMax, set.getXMax());
      mXMin = Math.min(mXMin, set.getXMin());
    }
  }

  public List<T> getDataSets() {
    return mDataSets;
  }

  public int getDataSetCount() {
    return mDataSets.size();
  }

  public T getDataSetByIndex(int index) {
    return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
  }

  public void addDataSet(T set) {
    mDataSets.add(set);
    notifyDataChanged();
  }

  public void clearValues() {
    mDataSets.clear();
    notifyDataChanged();
  }

  public int getEntryCount() {
    int count = 0;
    for (T set : mDataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  public float getYMin() {
    return mYMin;
  }

  public float getYMax() {
    return mYMax;
  }

  public float getXMin() {
    return mXMin;
  }

  public float getXMax() {
    return mXMax;
  }

  public void setDrawValues(boolean enabled) {
    for (T set : mDataSets) {
      // Only sets that extend DataSet are changed, here and in the value setters below. The
      // library applies each setting to every set through the interface.
      if (set instanceof DataSet) {
        ((DataSet<?>) set).setDrawValues(enabled);
      }
    }
  }

  public void setValueTextSize(float size) {
    for (T set : mDataSets) {
      if (set instanceof DataSet) {
        ((DataSet<?>) set).setValueTextSize(size);
      }
    }
  }

  public void setValueTextColor(int color) {
    for (T set : mDataSets) {
      if (set instanceof DataSet) {
        ((DataSet<?>) set).setValueTextColor(color);
      }
    }
  }

  public void setValueTypeface(Typeface typeface) {
    for (T set : mDataSets) {
      if (set instanceof DataSet) {
        ((DataSet<?>) set).setValueTypeface(typeface);
      }
    }
  }

  public void setValueFormatter(ValueFormatter formatter) {
    for (T set : mDataSets) {
      if (set instanceof DataSet) {
        ((DataSet<?>) set).setValueFormatter(formatter);
      }
    }
  }

  public void setHighlightEnabled(boolean enabled) {
    for (T set : mDataSets) {
      if (set instanceof DataSet) {
        ((DataSet<?>) set).setHighlightEnabled(enabled);
      }
    }
  }
}
