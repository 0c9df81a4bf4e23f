/*
 * Fills a wheel with the day numbers of one month and maps a day to its row as row = day − 1. It
 * starts on today's date; only setYearAndMonth changes the month.
 */
package com.brivarex.fintechapp.journey.common.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the days (1 to 28..31) of its year and month. */
public class WheelDayPicker extends WheelPicker {
  private int year;
  private int month;

  public WheelDayPicker(Context context) {
    this(context, null);
  }

  public WheelDayPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    Calendar now = Calendar.getInstance();
    year = now.get(Calendar.YEAR);
    month = now.get(Calendar.MONTH) + 1;
    updateDays();
    setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
  }

  private void updateDays() {
    Calendar c = Calendar.getInstance();
    // Clearing drops time fields, and day 1 keeps the date valid for every month. For year 2024,
    // month 2, Calendar month index 1 gives a maximum of 29.
    c.clear();
    c.set(year, month - 1, 1);
    int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    List<Integer> days = new ArrayList<>();
    for (int i = 1; i <= max; i++) {
      days.add(i);
    }
    super.setData(days);
  }

  /** Month 1..12; the day stays, cut to the last day of the new month. */
  public void setYearAndMonth(int year, int month) {
    // The day is read before the rows are rebuilt. It is then clamped by the wheel: 31 moved to
    // April asks for row 30, which becomes row 29, day 30.
    int day = getCurrentDay();
    this.year = year;
    this.month = month;
    updateDays();
    setSelectedDay(day);
  }

  public void setSelectedDay(int day) {
    setSelectedItemPosition(day - 1);
  }

  public int getSelectedDay() {
    return getSelectedItemPosition() + 1;
  }

  public int getCurrentDay() {
    return getCurrentItemPosition() + 1;
  }
}
