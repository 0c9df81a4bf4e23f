/*
 * Builds a date picker from year, month and day wheels in a row and keeps the day wheel's length
 * in step with the other two. After a drag on the year or month wheel, and after each
 * setSelectedYear or setSelectedMonth, the day wheel is refitted from those wheels' current
 * positions. Setting the day does no refit. The styling getters read the year wheel alone.
 */
package com.brivarex.fintechapp.journey.common.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Year, month and day wheels side by side, each followed by its unit (年, 月, 日). Turning the
 * year or month wheel refits the day wheel to that month's length. The styling setters apply
 * to all three wheels.
 */
public class WheelDatePicker extends LinearLayout {
  private final WheelYearPicker yearPicker;
  private final WheelMonthPicker monthPicker;
  private final WheelDayPicker dayPicker;
  private final TextView textViewYear;
  private final TextView textViewMonth;
  private final TextView textViewDay;

  public WheelDatePicker(Context context) {
    this(context, null);
  }

  public WheelDatePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    // The wheels are built without attrs, so a layout's wheel_* attributes reach none of them;
    // styling goes through the setters here.
    yearPicker = new WheelYearPicker(context);
    monthPicker = new WheelMonthPicker(context);
    dayPicker = new WheelDayPicker(context);
    textViewYear = unit(context, "年");
    textViewMonth = unit(context, "月");
    textViewDay = unit(context, "日");
    addWheel(yearPicker, textViewYear);
    addWheel(monthPicker, textViewMonth);
    addWheel(dayPicker, textViewDay);
    // One listener serves both wheels; it ignores the row passed in and reads both wheels' current
    // positions.
    WheelPicker.OnItemSelectedListener refit = (picker, data, position) -> refitDays();
    yearPicker.setOnItemSelectedListener(refit);
    monthPicker.setOnItemSelectedListener(refit);
    // Aligns the day wheel with whatever the year and month wheels start on, before any touch.
    refitDays();
  }

  private static TextView unit(Context context, String text) {
    TextView tv = new TextView(context);
    tv.setText(text);
    return tv;
  }

  private void addWheel(WheelPicker wheel, TextView unit) {
    // Zero width with weight 1 gives each wheel an equal share of the width left after the unit
    // labels.
    addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    addView(unit, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  private void refitDays() {
    // Current and selected positions agree here, since the release handler and the setters set
    // both together.
    dayPicker.setYearAndMonth(yearPicker.getCurrentYear(), monthPicker.getCurrentMonth());
  }

  public TextView getTextViewYear() {
    return textViewYear;
  }

  public TextView getTextViewMonth() {
    return textViewMonth;
  }

  public TextView getTextViewDay() {
    return textViewDay;
  }

  public int getItemTextSize() {
    // Reports the year wheel's size; the three wheels agree only while sizes are set through
    // setItemTextSize.
    return yearPicker.getItemTextSize();
  }

  /** Row text size in pixels, for the wheels and their units. */
  public void setItemTextSize(int size) {
    yearPicker.setItemTextSize(size);
    monthPicker.setItemTextSize(size);
    dayPicker.setItemTextSize(size);
    // Pixel units match the wheels, whose size is also in pixels.
    textViewYear.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
    textViewMonth.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
    textViewDay.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
  }

  public int getItemTextColor() {
    return yearPicker.getItemTextColor();
  }

  /**
   * Only the wheels change colour; the unit labels keep theirs.
   */
  public void setItemTextColor(int color) {
    yearPicker.setItemTextColor(color);
    monthPicker.setItemTextColor(color);
    dayPicker.setItemTextColor(color);
  }

  public void setCurved(boolean curved) {
    yearPicker.setCurved(curved);
    monthPicker.setCurved(curved);
    dayPicker.setCurved(curved);
  }

  public void setAtmospheric(boolean atmospheric) {
    yearPicker.setAtmospheric(atmospheric);
    monthPicker.setAtmospheric(atmospheric);
    dayPicker.setAtmospheric(atmospheric);
  }

  public int getSelectedYear() {
    return yearPicker.getSelectedYear();
  }

  public void setSelectedYear(int year) {
    yearPicker.setSelectedYear(year);
    // Refitting keeps the day valid. For example, from 29 Feb 2024, setting 2023 leaves 28 rows
    // and the day becomes 28.
    refitDays();
  }

  /** Month 1..12. */
  public int getSelectedMonth() {
    return monthPicker.getSelectedMonth();
  }

  public void setSelectedMonth(int month) {
    monthPicker.setSelectedMonth(month);
    refitDays();
  }

  public int getSelectedDay() {
    return dayPicker.getSelectedDay();
  }

  public void setSelectedDay(int day) {
    // Out-of-range days are clamped by the wheel to its first or last row; the year and month are
    // untouched.
    dayPicker.setSelectedDay(day);
  }

  public int getCurrentYear() {
    return yearPicker.getCurrentYear();
  }

  /** Month 1..12 at the wheel's position. */
  public int getCurrentMonth() {
    return monthPicker.getCurrentMonth();
  }

  public int getCurrentDay() {
    return dayPicker.getCurrentDay();
  }
}
