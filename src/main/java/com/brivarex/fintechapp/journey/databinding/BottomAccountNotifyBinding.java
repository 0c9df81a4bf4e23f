/*
 * Binds bottom_account_notify to typed fields: a LinearLayout holding cancel and confirm texts,
 * two ToggleTextView tabs, a SwitchCompat, three LinearLayout sections and four WheelViews.
 * inflate creates the tree and passes it to bind, which resolves the twelve children one by one in
 * field order. The first absent id stops the search and is reported by resource name in a
 * NullPointerException; otherwise a binding holding all twelve is returned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for bottom_account_notify: the views of that layout that the code reaches, by id.
 */
public final class BottomAccountNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout frequencyLayout;

  /**
   * frequencyTab and timeTab are both ToggleTextView, a widget from the app's own common.widget
   * package.
   */
  @NonNull
  public final ToggleTextView frequencyTab;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final SwitchCompat switchRemind;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ToggleTextView timeTab;

  /**
   * Four WheelView fields come from the app's wheelview package: wheelFrequency,
   * wheelFrequencyDetail, wheelHour and wheelMinute, each bound from the snake_case id of the same
   * name.
   */
  @NonNull
  public final WheelView wheelFrequency;

  @NonNull
  public final WheelView wheelFrequencyDetail;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Many parameters share a type: four WheelViews, three LinearLayouts, two TextViews and two
   * ToggleTextViews. The compiler cannot catch two of the same type being swapped, so keep the
   * order bind uses.
   */
  private BottomAccountNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText,
      @NonNull TextView confirmText,
      @NonNull LinearLayout frequencyLayout,
      @NonNull ToggleTextView frequencyTab,
      @NonNull LinearLayout scheduleLayout,
      @NonNull SwitchCompat switchRemind,
      @NonNull LinearLayout timeLayout,
      @NonNull ToggleTextView timeTab,
      @NonNull WheelView wheelFrequency,
      @NonNull WheelView wheelFrequencyDetail,
      @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.frequencyLayout = frequencyLayout;
    this.frequencyTab = frequencyTab;
    this.scheduleLayout = scheduleLayout;
    this.switchRemind = switchRemind;
    this.timeLayout = timeLayout;
    this.timeTab = timeTab;
    this.wheelFrequency = wheelFrequency;
    this.wheelFrequencyDetail = wheelFrequencyDetail;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAccountNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAccountNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only sets layout params. attachToParent true
    // adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_account_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAccountNotifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in declaration order. If cancel_text is present but confirm_text is missing, id
      // still holds confirm_text when the block is left, and that name goes into the message.
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.frequency_layout;
      LinearLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.frequency_tab;
      ToggleTextView frequencyTab = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTab == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.switch_remind;
      // If the view with id switch_remind is not a SwitchCompat, this assignment throws
      // ClassCastException instead of the missing-view exception.
      SwitchCompat switchRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchRemind == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tab;
      ToggleTextView timeTab = ViewBindings.findChildViewById(rootView, id);
      if (timeTab == null) {
        break missingId;
      }

      id = R.id.wheel_frequency;
      WheelView wheelFrequency = ViewBindings.findChildViewById(rootView, id);
      if (wheelFrequency == null) {
        break missingId;
      }

      id = R.id.wheel_frequency_detail;
      WheelView wheelFrequencyDetail = ViewBindings.findChildViewById(rootView, id);
      if (wheelFrequencyDetail == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new BottomAccountNotifyBinding((LinearLayout) rootView, cancelText, confirmText, frequencyLayout, frequencyTab, scheduleLayout, switchRemind, timeLayout, timeTab, wheelFrequency, wheelFrequencyDetail, wheelHour, wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a missing wheel_minute is reported only after
    // the other eleven were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
