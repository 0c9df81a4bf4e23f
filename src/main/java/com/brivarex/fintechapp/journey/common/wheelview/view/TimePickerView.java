/*
 * The picker's state lives in six wheels, each backed by a RangeAdapter. Every value is read
 * through value() as the adapter's min plus the wheel's current row, and written through
 * setRange(). The constructor fixes the range, builds the content, styles the wheels and only then
 * selects a date, because setDate needs both the wheels and the range. A change on the year, month
 * or day wheel runs refresh() again, which rebuilds the month and day wheels for the new year and
 * month. With a decor view, the content is attached to and detached from that view directly, and
 * the dialog is never shown.
 */
package com.brivarex.fintechapp.journey.common.wheelview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder;
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;

/**
 * The date and time picker that {@link DatePickerBuilder#build()} makes: up to six wheels (year,
 * month, day, hour, minute, second, as the builder's type shows) under a bar with cancel, title
 * and submit, in a dialog at the bottom of the screen (or in the middle in dialog mode). The
 * month and day wheels only offer dates inside the builder's range. Submit hands the picked date
 * to the builder's listener together with the view the picker was shown for, then closes it.
 */
public class TimePickerView {
  /**
   * One unit per wheel, using the same index as the wheels and the builder's type flags.
   */
  private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
  private final DatePickerBuilder builder;
  private final Dialog dialog;
  /**
   * Filled by createContent, from either the custom layout or new views. Index 0 is the year and
   * index 5 is the second.
   */
  private final WheelView[] wheels = new WheelView[6];
  private final Calendar start;
  private final Calendar end;
  /**
   * The last view bound as submit. It is handed to the listener when show() was given no view.
   */
  private View submitView;
  /** The picker's view: the dialog's content, or added into the builder's decor view. */
  private final View content;
  private View clickView;
  private OnDismissListener onDismissListener;

  public TimePickerView(DatePickerBuilder builder) {
    this.builder = builder;
    // Cloned so later edits to the builder's calendars do not move the range. Without a range, the
    // picker allows 1 Jan 1900 to 31 Dec 2100, both at midnight.
    start = builder.startDate != null ? (Calendar) builder.startDate.clone() : calendarOf(1900, 0, 1);
    end = builder.endDate != null ? (Calendar) builder.endDate.clone() : calendarOf(2100, 11, 31);
    dialog = new Dialog(builder.context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    content = createContent(builder.context);
    // In decor-view mode the content is kept off the dialog, because show() adds it to the decor
    // view and a view can have only one parent.
    if (builder.decorView == null) {
      dialog.setContentView(content);
    }
    dialog.setCancelable(builder.cancelable);
    dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    // Fires for dialog dismissals only. In decor-view mode, dismiss() calls the listener itself.
    dialog.setOnDismissListener(d -> {
      if (onDismissListener != null) {
        onDismissListener.onDismiss(this);
      }
    });
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // The dim amount follows the alpha of outSideColor. The default 0x60000000 has alpha 96,
      // giving 96/255, about 0.38.
      window.setDimAmount(Color.alpha(builder.outSideColor) / 255f);
      // Bottom mode pins the window to the bottom, at full width and wrapped height. Dialog mode
      // leaves the window's placement as the dialog sets it.
      if (!builder.isDialog) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
    for (int i = 0; i < wheels.length; i++) {
      configure(wheels[i], i);
    }
    // A null builder date selects the current moment, brought inside the range.
    setDate(builder.date);
  }

  /** The dialog the picker shows in, for callers that place or style its window. */
  public Dialog getDialog() {
    return dialog;
  }

  public boolean isDialog() {
    return builder.isDialog;
  }

  public void show() {
    show(null, true);
  }

  /** Shows the picker; [v] is handed back to the listener on submit. */
  public void show(View v) {
    show(v, true);
  }

  /**
   * withAnim picks the input-method slide animation; false sets no window animation. In decor-view
   * mode the flag has no effect.
   */
  public void show(View v, boolean withAnim) {
    clickView = v;
    if (builder.decorView != null) {
      // Adding the content only while it is detached makes a second show() do nothing, instead of
      // attaching the view twice.
      if (content.getParent() == null) {
        builder.decorView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      return;
    }
    Window window = dialog.getWindow();
    if (window != null) {
      window.setWindowAnimations(withAnim ? android.R.style.Animation_InputMethod : 0);
    }
    dialog.show();
  }

  public boolean isShowing() {
    // In decor-view mode, "showing" means the content is attached to a parent.
    return builder.decorView != null ? content.getParent() != null : dialog.isShowing();
  }

  public void dismiss() {
    if (builder.decorView != null) {
      // The listener fires only when the content was attached, so repeated dismiss() calls report
      // once.
      if (content.getParent() != null) {
        ((ViewGroup) content.getParent()).removeView(content);
        if (onDismissListener != null) {
          onDismissListener.onDismiss(this);
        }
      }
      return;
    }
    // The dialog's own dismiss listener, set in the constructor, passes this on to
    // onDismissListener.
    dialog.dismiss();
  }

  public TimePickerView setOnDismissListener(OnDismissListener listener) {
    this.onDismissListener = listener;
    return this;
  }

  /** Selects [date] (today when null), brought inside the range. */
  public void setDate(Calendar date) {
    // Cloned so clamping does not change the caller's calendar. Example: with range 2000-01-01 to
    // 2010-12-31 and date 2015-06-01, the picker selects 2010-12-31 at the end's time of midnight.
    Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    if (c.before(start)) {
      c = (Calendar) start.clone();
    } else if (c.after(end)) {
      c = (Calendar) end.clone();
    }
    // The year is set first, because refresh limits the month and day by the year it is given.
    setRange(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
    refresh(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    // The hour, minute and second wheels always span the whole day, whatever the range.
    setRange(wheels[3], 0, 23, c.get(Calendar.HOUR_OF_DAY));
    setRange(wheels[4], 0, 59, c.get(Calendar.MINUTE));
    setRange(wheels[5], 0, 59, c.get(Calendar.SECOND));
  }

  /** The date the wheels show now. Hidden wheels keep the value of the date first set. */
  private Date selectedDate() {
    Calendar c = Calendar.getInstance();
    c.clear();
    // clear() zeroes the milliseconds. The month wheel holds 1–12, so 1 is subtracted. Hidden
    // wheels still have adapters and contribute their values. Example: wheels 2024, 3, 15, 9, 0, 0
    // give 15 March 2024 09:00:00.
    c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
    return c.getTime();
  }

  /** Month and day wheels for [year] and [month] (0-based), limited by the range. */
  private void refresh(int year, int month, int day) {
    // The month and day bounds narrow only in the start or end year and month. Example: start
    // 2020-03-10 with year 2020, month 1 (February), day 5. minMonth is 2, so the month is clamped
    // to March. firstMonth is then true and minDay is 10, so day 5 becomes 10.
    int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
    month = Math.max(minMonth, Math.min(maxMonth, month));
    setRange(wheels[1], minMonth + 1, maxMonth + 1, month + 1);
    // The number of days in the clamped month, e.g. 29 for February 2024, so a day of 31 becomes
    // 29.
    int monthDays = calendarOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    boolean firstMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH);
    boolean lastMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH);
    int minDay = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
    int maxDay = lastMonth ? Math.min(end.get(Calendar.DAY_OF_MONTH), monthDays) : monthDays;
    setRange(wheels[2], minDay, maxDay, Math.max(minDay, Math.min(maxDay, day)));
  }

  private void onWheelChanged() {
    // The month wheel is 1-based, while refresh takes a 0-based month.
    refresh(value(0), value(1) - 1, value(2));
  }

  private int value(int wheel) {
    RangeAdapter adapter = (RangeAdapter) wheels[wheel].getAdapter();
    // A wheel that has no adapter yet reads as 0.
    return adapter == null ? 0 : adapter.min + wheels[wheel].getCurrentItem();
  }

  private static void setRange(WheelView wheel, int min, int max, int value) {
    // Each call installs a new adapter. The current item is a row index, hence value - min.
    wheel.setAdapter(new RangeAdapter(min, max));
    wheel.setCurrentItem(value - min);
  }

  private void configure(WheelView wheel, int index) {
    // A wheel with no flag, because the array is null or the index is past its end, is shown. For
    // example, {true, false, true} shows the year, the day and all three time wheels.
    boolean shown = builder.type == null || index >= builder.type.length || builder.type[index];
    wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
    wheel.setCyclic(builder.cyclic);
    wheel.setTextColorCenter(builder.textColorCenter);
    wheel.setTextColorOut(builder.textColorOut);
    // Hiding the divider draws it in a transparent colour rather than removing it.
    wheel.setDividerColor(builder.dividerVisible ? builder.dividerColor : Color.TRANSPARENT);
    wheel.setDividerType(builder.dividerType);
    wheel.setTextSize((float) builder.contentTextSize);
    wheel.setItemsVisibleCount(builder.itemsVisibleCount);
    wheel.setLabel(builder.labelVisible ? LABELS[index] : null);
    // Only the year, month and day wheels listen, since only they change the other wheels' ranges.
    if (index < 3) {
      wheel.setOnItemSelectedListener(item -> onWheelChanged());
    }
  }

  /** The builder's own layout when its six wheels are found there, otherwise a bar and a wheel row. */
  private View createContent(Context context) {
    if (builder.layoutRes != 0) {
      View custom = LayoutInflater.from(context).inflate(builder.layoutRes, null, false);
      int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
      boolean found = true;
      for (int i = 0; i < ids.length; i++) {
        View v = custom.findViewById(ids[i]);
        // found stays true only if all six ids are WheelViews. Otherwise the default layout is
        // built below, and it replaces every wheel.
        found &= v instanceof WheelView;
        wheels[i] = v instanceof WheelView ? (WheelView) v : null;
      }
      if (found) {
        // Both submit ids and both cancel ids are tried. A missing view is skipped by the null
        // check in bindSubmit and bindCancel.
        bindSubmit(custom.findViewById(R.id.btnSubmit));
        bindSubmit(custom.findViewById(R.id.btnSure));
        bindCancel(custom.findViewById(R.id.btnCancel));
        bindCancel(custom.findViewById(R.id.btnCancle));
        custom.setBackgroundColor(builder.bgColor);
        if (builder.customListener != null) {
          builder.customListener.customLayout(custom);
        }
        return custom;
      }
    }
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(builder.bgColor);
    LinearLayout bar = new LinearLayout(context);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    bar.setBackgroundColor(builder.titleBgColor);
    TextView cancel = barText(context, builder.cancelText, builder.cancelColor, 17);
    TextView title = barText(context, builder.titleText, builder.titleColor, builder.titleSize);
    title.setGravity(Gravity.CENTER);
    TextView submit = barText(context, builder.submitText, builder.submitColor, 17);
    bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    bindCancel(cancel);
    bindSubmit(submit);
    // The bar is 44 dp high; the cancel and submit texts fill its height.
    root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
    LinearLayout row = new LinearLayout(context);
    row.setPadding(0, dp(context, 8), 0, dp(context, 8));
    for (int i = 0; i < wheels.length; i++) {
      wheels[i] = new WheelView(context);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
      // Spacing is applied on each side of every wheel, so 4 dp gives 8 dp between neighbouring
      // wheels.
      lp.leftMargin = lp.rightMargin = dp(context, builder.itemSpacing);
      row.addView(wheels[i], lp);
    }
    root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return root;
  }

  private void bindSubmit(View v) {
    if (v == null) {
      return;
    }
    // When both submit ids exist, the one bound last is kept.
    submitView = v;
    v.setOnClickListener(clicked -> {
      if (builder.submitClickListener != null) {
        builder.submitClickListener.onClick(clicked);
      }
      // The tap listener runs first, then the date is reported while the wheels still hold it, and
      // only then does the picker close.
      returnData();
      dismiss();
    });
  }

  /** Reports the wheels' current date to the builder's select listener (the picker stays open). */
  public void returnData() {
    Date date = selectedDate();
    // The view given to show() takes precedence over the submit view.
    View target = clickView != null ? clickView : submitView;
    // Each builder constructor sets exactly one of the two listeners, so at most one of them is
    // called.
    if (builder.timeSelectListener != null) {
      builder.timeSelectListener.onTimeSelect(date, target);
    } else if (builder.dateSelectListener != null) {
      builder.dateSelectListener.onDateSelect(date, target);
    }
  }

  private void bindCancel(View v) {
    if (v == null) {
      return;
    }
    v.setOnClickListener(clicked -> {
      if (builder.cancelListener != null) {
        builder.cancelListener.onClick(clicked);
      }
      // Cancel closes the picker without reporting a date.
      dismiss();
    });
  }

  private static TextView barText(Context context, String text, int color, int sizeSp) {
    TextView tv = new TextView(context);
    tv.setText(text);
    tv.setTextColor(color);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    tv.setGravity(Gravity.CENTER);
    tv.setPadding(dp(context, 16), 0, dp(context, 16), 0);
    return tv;
  }

  private static int dp(Context context, int dp) {
    // Rounded to the nearest pixel, e.g. 44 dp at density 2.75 gives 121 px.
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }

  private static Calendar calendarOf(int year, int month, int day) {
    Calendar c = Calendar.getInstance();
    c.clear();
    // clear() leaves the time fields at zero, so the calendar is midnight of that day.
    c.set(year, month, day);
    return c;
  }

  /** The whole numbers from min to max, one row each. */
  private static final class RangeAdapter implements WheelView.WheelAdapter<Integer> {
    final int min;
    final int max;

    RangeAdapter(int min, int max) {
      this.min = min;
      // A max below min collapses the wheel to a single row holding min.
      this.max = Math.max(min, max);
    }

    @Override
    public int getItemsCount() {
      return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
      return min + index;
    }

    @Override
    public int indexOf(Integer o) {
      // The inverse of getItem: value 2024 with min 2000 is at row 24.
      return o - min;
    }
  }
}
