/*
 * Fills a wheel with consecutive years and maps a year to its row as row = year − yearStart. It
 * opens on the current calendar year, clamped into the range.
 */
package com.brivarex.fintechapp.journey.common.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the years from {@link #getYearStart()} to {@link #getYearEnd()} (1900 to 2100). */
public class WheelYearPicker extends WheelPicker {
  private int yearStart = 1900;
  private int yearEnd = 2100;

  public WheelYearPicker(Context context) {
    this(context, null);
  }

  public WheelYearPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    updateYears();
    setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
  }

  private void updateYears() {
    List<Integer> years = new ArrayList<>();
    for (int i = yearStart; i <= yearEnd; i++) {
      years.add(i);
    }
    super.setData(years);
  }

  public void setYearFrame(int start, int end) {
    // The year is read before the rows are rebuilt and then reselected, clamped into the new
    // range.
    int year = getCurrentYear();
    yearStart = start;
    // An end before the start leaves one year: (2000, 1990) gives just 2000.
    yearEnd = Math.max(start, end);
    updateYears();
    setSelectedYear(year);
  }

  public int getYearStart() {
    return yearStart;
  }

  public int getYearEnd() {
    return yearEnd;
  }

  public void setSelectedYear(int year) {
    // 1850 clamps to 1900, row 0; 2024 is row 124.
    setSelectedItemPosition(Math.max(yearStart, Math.min(yearEnd, year)) - yearStart);
  }

  public int getSelectedYear() {
    return yearStart + getSelectedItemPosition();
  }

  public int getCurrentYear() {
    return yearStart + getCurrentItemPosition();
  }
}
