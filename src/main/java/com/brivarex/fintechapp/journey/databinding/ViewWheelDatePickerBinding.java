/*
 * Binds the view_wheel_date_picker layout: a LinearLayout root holding a day, month and year
 * wheel, each paired with a TextView. inflate produces the tree, and bind fetches the six children
 * by id in this order: day wheel, day text, month wheel, month text, year wheel, year text. A
 * layout missing several of them reports the earliest in that order. Callers get the wheels and
 * labels as public final fields and reach the root through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.picker.WheelDayPicker;
import com.brivarex.fintechapp.journey.common.widget.picker.WheelMonthPicker;
import com.brivarex.fintechapp.journey.common.widget.picker.WheelYearPicker;

/**
 * 年月日滚轮选择器
 * Year / month / day wheel picker
 * filename：view_wheel_date_picker.xml
 */
public final class ViewWheelDatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each wheel field has its own picker class as its type, so the view under that id must be
     * that class or a subclass; otherwise the assignment from findChildViewById in bind fails with
     * a ClassCastException.
     */
    @NonNull
    public final WheelDayPicker dayPicker;

    @NonNull
    public final TextView dayTextView;

    @NonNull
    public final WheelMonthPicker monthPicker;

    @NonNull
    public final TextView monthTextView;

    @NonNull
    public final WheelYearPicker yearPicker;

    @NonNull
    public final TextView yearTextView;

    /**
     * Private, so instances come only from bind, which passes only non-null references for all
     * seven parameters.
     */
    private ViewWheelDatePickerBinding(@NonNull LinearLayout rootView,
            @NonNull WheelDayPicker dayPicker, @NonNull TextView dayTextView,
            @NonNull WheelMonthPicker monthPicker, @NonNull TextView monthTextView,
            @NonNull WheelYearPicker yearPicker, @NonNull TextView yearTextView) {
        this.rootView = rootView;
        this.dayPicker = dayPicker;
        this.dayTextView = dayTextView;
        this.monthPicker = monthPicker;
        this.monthTextView = monthTextView;
        this.yearPicker = yearPicker;
        this.yearTextView = yearTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and is added to the parent afterwards when
        // attachToParent is true, in which case the parent must not be null.
        View root = inflater.inflate(R.layout.view_wheel_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWheelDatePickerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.wheel_date_picker_day;
            WheelDayPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            // Example: a layout that has the day wheel but lacks wheel_date_picker_day_tv stops at
            // this second check, and the exception names that id even if the month and year views
            // are missing too.
            id = R.id.wheel_date_picker_day_tv;
            TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
            if (dayTextView == null) {
                break missingId;
            }

            id = R.id.wheel_date_picker_month;
            WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.wheel_date_picker_month_tv;
            TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
            if (monthTextView == null) {
                break missingId;
            }

            id = R.id.wheel_date_picker_year;
            WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            id = R.id.wheel_date_picker_year_tv;
            TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
            if (yearTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewWheelDatePickerBinding((LinearLayout) rootView, dayPicker, dayTextView,
                    monthPicker, monthTextView, yearPicker, yearTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
