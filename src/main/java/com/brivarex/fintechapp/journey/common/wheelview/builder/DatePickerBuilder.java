package com.brivarex.fintechapp.journey.common.wheelview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.brivarex.fintechapp.journey.common.wheelview.listener.CustomListener;
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener;
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener;
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects the options of a {@link TimePickerView}: which of the six wheels show (year, month,
 * day, hour, minute, second), the selected date and the range, colours, sizes and texts, and
 * whether it opens as a centred dialog or at the bottom of the screen. Several setters go by
 * more than one name; each returns the builder. {@link #build()} makes the picker.
 */
public class DatePickerBuilder {
  public final Context context;
  public final OnTimeSelectListener timeSelectListener;
  public final OnDateSelectListener dateSelectListener;
  public boolean[] type = {true, true, true, false, false, false};
  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;
  public int layoutRes;
  public CustomListener customListener;
  public View.OnClickListener cancelListener;
  /** Told of a tap on the submit button (before the date is reported), e.g. for click tracking. */
  public View.OnClickListener submitClickListener;
  public boolean cyclic;
  public boolean centerLabel = true;
  public boolean labelVisible = true;
  public boolean isDialog;
  public boolean outSideCancelable = true;
  public boolean cancelable = true;
  public boolean dividerVisible = true;
  public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
  public int dividerColor = 0xFFD5D5D5;
  public int submitColor = 0xFF057DFF;
  public int cancelColor = 0xFF057DFF;
  public int titleColor = Color.BLACK;
  public int titleBgColor = 0xFFF5F5F5;
  public int bgColor = Color.WHITE;
  public int outSideColor = 0x60000000;
  public ViewGroup decorView;
  public int textColorCenter = 0xFF2A2A2A;
  public int textColorOut = 0xFFA8A8A8;
  public int contentTextSize = 18;
  public int titleSize = 18;
  public int itemsVisibleCount = 7;
  /** Space in dp on each side of every wheel. */
  public int itemSpacing;
  public String submitText = "确定";
  public String cancelText = "取消";
  public String titleText = "";

  public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.timeSelectListener = listener;
    this.dateSelectListener = null;
  }

  public DatePickerBuilder(Context context, OnDateSelectListener listener) {
    this.context = context;
    this.timeSelectListener = null;
    this.dateSelectListener = listener;
  }

  /** For a trailing lambda {@code DatePickerBuilder(ctx) { date, v -> }}. */
  public DatePickerBuilder(Context context, Function2<? super Date, ? super View, Unit> listener) {
    this.context = context;
    this.timeSelectListener = (date, v) -> listener.invoke(date, v);
    this.dateSelectListener = null;
  }

  /** Six flags: year, month, day, hour, minute, second. */
  public DatePickerBuilder setType(boolean[] type) {
    this.type = type;
    return this;
  }

  public DatePickerBuilder setTimesInfo(boolean[] type) {
    return setType(type);
  }

  public DatePickerBuilder setVisibleFields(boolean[] type) {
    return setType(type);
  }

  public DatePickerBuilder setDisplayType(boolean[] type) {
    return setType(type);
  }

  /** The date selected when the picker opens; null means today. */
  public DatePickerBuilder setDate(Calendar date) {
    this.date = date;
    return this;
  }

  public DatePickerBuilder setSelectedDate(Calendar date) {
    return setDate(date);
  }

  /** The first and last date that can be picked; null leaves that end open (1900, 2100). */
  public DatePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
    return this;
  }

  public DatePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    return setRangeDate(startDate, endDate);
  }

  public DatePickerBuilder setDateRange(Calendar startDate, Calendar endDate) {
    return setRangeDate(startDate, endDate);
  }

  public DatePickerBuilder setRange(Calendar startDate, Calendar endDate) {
    return setRangeDate(startDate, endDate);
  }

  /** A layout of one's own holding the wheels (ids year, month, day, hour, min, second). */
  public DatePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
    this.layoutRes = layoutRes;
    this.customListener = listener;
    return this;
  }

  public DatePickerBuilder setSubmitClickListener(View.OnClickListener listener) {
    this.submitClickListener = listener;
    return this;
  }

  public DatePickerBuilder setOnCancelClickListener(View.OnClickListener listener) {
    this.cancelListener = listener;
    return this;
  }

  public DatePickerBuilder setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
    return this;
  }

  public DatePickerBuilder isCyclic(boolean cyclic) {
    return setCyclic(cyclic);
  }

  public DatePickerBuilder setLoop(boolean cyclic) {
    return setCyclic(cyclic);
  }

  /** The unit (年, 月, 日 ...) beside the selected row only. */
  public DatePickerBuilder setCenterLabel(boolean centerLabel) {
    this.centerLabel = centerLabel;
    return this;
  }

  public DatePickerBuilder isCenterLabel(boolean centerLabel) {
    return setCenterLabel(centerLabel);
  }

  public DatePickerBuilder setLabelCenter(boolean centerLabel) {
    return setCenterLabel(centerLabel);
  }

  public DatePickerBuilder setLabelVisible(boolean labelVisible) {
    this.labelVisible = labelVisible;
    return this;
  }

  /** true: a dialog in the middle of the screen; false: a sheet at the bottom. */
  public DatePickerBuilder setDialog(boolean isDialog) {
    this.isDialog = isDialog;
    return this;
  }

  public DatePickerBuilder isDialog(boolean isDialog) {
    return setDialog(isDialog);
  }

  public DatePickerBuilder setDialogMode(boolean isDialog) {
    return setDialog(isDialog);
  }

  /** Whether a touch outside the picker closes it. */
  public DatePickerBuilder setOutSideCancelable(boolean cancelable) {
    this.outSideCancelable = cancelable;
    return this;
  }

  public DatePickerBuilder setOutsideCancelable(boolean cancelable) {
    return setOutSideCancelable(cancelable);
  }

  /** Whether the back key closes it. */
  public DatePickerBuilder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public DatePickerBuilder setDividerColor(int color) {
    this.dividerColor = color;
    return this;
  }

  public DatePickerBuilder setLineColor(int color) {
    return setDividerColor(color);
  }

  public DatePickerBuilder setCenterLineColor(int color) {
    return setDividerColor(color);
  }

  public DatePickerBuilder setDividerType(WheelView.DividerType dividerType) {
    this.dividerType = dividerType;
    return this;
  }

  public DatePickerBuilder setDividerVisible(boolean visible) {
    this.dividerVisible = visible;
    return this;
  }

  public DatePickerBuilder setDrawDivider(boolean visible) {
    return setDividerVisible(visible);
  }

  public DatePickerBuilder setDrawLine(boolean visible) {
    return setDividerVisible(visible);
  }

  public DatePickerBuilder setSubmitColor(int color) {
    this.submitColor = color;
    return this;
  }

  public DatePickerBuilder setSubmitTextColor(int color) {
    return setSubmitColor(color);
  }

  public DatePickerBuilder setCancelColor(int color) {
    this.cancelColor = color;
    return this;
  }

  public DatePickerBuilder setCancelTextColor(int color) {
    return setCancelColor(color);
  }

  public DatePickerBuilder setTitleColor(int color) {
    this.titleColor = color;
    return this;
  }

  public DatePickerBuilder setTitleTextColor(int color) {
    return setTitleColor(color);
  }

  public DatePickerBuilder setTitleTextColorAlt(int color) {
    return setTitleColor(color);
  }

  /** Background of the bar with cancel, title and submit. */
  public DatePickerBuilder setTitleBgColor(int color) {
    this.titleBgColor = color;
    return this;
  }

  public DatePickerBuilder setTitleBackgroundColor(int color) {
    return setTitleBgColor(color);
  }

  public DatePickerBuilder setHeaderBackgroundColor(int color) {
    return setTitleBgColor(color);
  }

  /** Background behind the wheels. */
  public DatePickerBuilder setBgColor(int color) {
    this.bgColor = color;
    return this;
  }

  public DatePickerBuilder setBackgroundColor(int color) {
    return setBgColor(color);
  }

  public DatePickerBuilder setWheelBackgroundColor(int color) {
    return setBgColor(color);
  }

  public DatePickerBuilder setItemBgColor(int color) {
    return setBgColor(color);
  }

  /** The shade over the screen around the picker. */
  /** Shows the picker inside [decorView] (added at the bottom of it) instead of a dialog window. */
  public DatePickerBuilder setDecorView(ViewGroup decorView) {
    this.decorView = decorView;
    return this;
  }

  /** The dim colour outside the picker (its alpha is the dim amount). */
  public DatePickerBuilder setOutSideColor(int color) {
    this.outSideColor = color;
    return this;
  }

  public DatePickerBuilder setTipBgColor(int color) {
    this.outSideColor = color;
    return this;
  }

  /** Text of the selected rows (and their unit). */
  public DatePickerBuilder setTextColorCenter(int color) {
    this.textColorCenter = color;
    return this;
  }

  public DatePickerBuilder setCenterTextColor(int color) {
    return setTextColorCenter(color);
  }

  public DatePickerBuilder setSelectedTextColor(int color) {
    return setTextColorCenter(color);
  }

  public DatePickerBuilder setTextColorCenterHighlight(int color) {
    return setTextColorCenter(color);
  }

  /** The unit is drawn with the selected row, in its colour. */
  public DatePickerBuilder setLabelColor(int color) {
    return setTextColorCenter(color);
  }

  /** Text of the other rows. */
  public DatePickerBuilder setTextColorOut(int color) {
    this.textColorOut = color;
    return this;
  }

  public DatePickerBuilder setOuterTextColor(int color) {
    return setTextColorOut(color);
  }

  public DatePickerBuilder setUnselectedTextColor(int color) {
    return setTextColorOut(color);
  }

  public DatePickerBuilder setTextColor(int color) {
    return setTextColorOut(color);
  }

  /** Row text size in sp. */
  public DatePickerBuilder setContentTextSize(int size) {
    this.contentTextSize = size;
    return this;
  }

  public DatePickerBuilder setTextSize(int size) {
    return setContentTextSize(size);
  }

  public DatePickerBuilder setTitleSize(int size) {
    this.titleSize = size;
    return this;
  }

  public DatePickerBuilder setItemVisibleCount(int count) {
    this.itemsVisibleCount = count;
    return this;
  }

  public DatePickerBuilder setItemsVisibleCount(int count) {
    return setItemVisibleCount(count);
  }

  public DatePickerBuilder setVisibleItemCount(int count) {
    return setItemVisibleCount(count);
  }

  public DatePickerBuilder setItemSpacing(int dp) {
    this.itemSpacing = dp;
    return this;
  }

  public DatePickerBuilder setSubmitText(String text) {
    this.submitText = text;
    return this;
  }

  public DatePickerBuilder setCancelText(String text) {
    this.cancelText = text;
    return this;
  }

  public DatePickerBuilder setTitleText(String text) {
    this.titleText = text;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(this);
  }
}
