/*
 * Binds the activity_fund_reminder layout, whose LinearLayoutCompat root holds reset and save
 * buttons, a switch, text labels, three layouts and three included range sections. All three
 * includes share the binding class LayoutFundReminderRangeBinding, so each instance resolves the
 * same inner ids. Binding each one under its own include view keeps those ids apart. inflate
 * creates the tree and defers to bind, which finds 15 children in a fixed order and builds the
 * nested bindings as it goes. bind then either returns a complete binding or throws, naming the
 * first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityFundReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button saveButton;

  /**
   * The three range fields have the same type. Which include each one wraps is fixed only by the
   * id bind uses for it.
   */
  @NonNull
  public final LayoutFundReminderRangeBinding dailyRangeView;

  @NonNull
  public final LayoutFundReminderRangeBinding declineRangeView;

  @NonNull
  public final LayoutFundReminderRangeBinding riseRangeView;

  @NonNull
  public final LinearLayoutCompat abnormalReminderLayout;

  @NonNull
  public final LinearLayoutCompat headLayout;

  @NonNull
  public final LinearLayoutCompat startDateLayout;

  @NonNull
  public final SwitchCompat eventSwitch;

  @NonNull
  public final TextView inputRangeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView typeText;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View itemView;

  private ActivityFundReminderBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull Button resetButton, @NonNull Button saveButton,
      @NonNull LayoutFundReminderRangeBinding dailyRangeView,
      @NonNull LayoutFundReminderRangeBinding declineRangeView,
      @NonNull LayoutFundReminderRangeBinding riseRangeView,
      @NonNull LinearLayoutCompat abnormalReminderLayout, @NonNull LinearLayoutCompat headLayout,
      @NonNull LinearLayoutCompat startDateLayout, @NonNull SwitchCompat eventSwitch,
      @NonNull TextView inputRangeText, @NonNull TextView nameText,
      @NonNull TextView reminderText, @NonNull TextView startDateText, @NonNull TextView typeText,
      @NonNull View itemView) {
    this.rootLayout = rootLayout;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.dailyRangeView = dailyRangeView;
    this.declineRangeView = declineRangeView;
    this.riseRangeView = riseRangeView;
    this.abnormalReminderLayout = abnormalReminderLayout;
    this.headLayout = headLayout;
    this.startDateLayout = startDateLayout;
    this.eventSwitch = eventSwitch;
    this.inputRangeText = inputRangeText;
    this.nameText = nameText;
    this.reminderText = reminderText;
    this.startDateText = startDateText;
    this.typeText = typeText;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFundReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false either way, and the view is added by hand. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fund_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.layout_daily_range;
      View dailyRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRangeView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, before later ids are checked.
      // If a later id is missing, the nested bindings already built are discarded along with the
      // exception.
      LayoutFundReminderRangeBinding binding_dailyRangeView = LayoutFundReminderRangeBinding.bind(dailyRangeView);

      id = R.id.layout_decline_range;
      // Each range include is found by its own outer id, so the inner ids repeated across the
      // three sections never collide.
      View declineRangeView = ViewBindings.findChildViewById(rootView, id);
      if (declineRangeView == null) {
        break missingId;
      }
      LayoutFundReminderRangeBinding binding_declineRangeView = LayoutFundReminderRangeBinding.bind(declineRangeView);

      id = R.id.layout_rise_range;
      View riseRangeView = ViewBindings.findChildViewById(rootView, id);
      if (riseRangeView == null) {
        break missingId;
      }
      LayoutFundReminderRangeBinding binding_riseRangeView = LayoutFundReminderRangeBinding.bind(riseRangeView);

      id = R.id.ll_abnormal_reminder;
      LinearLayoutCompat abnormalReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalReminderLayout == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayoutCompat startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.switch_compat_event;
      // Cast to SwitchCompat. A view of an unrelated class under this id throws ClassCastException
      // instead of the missing-view message.
      SwitchCompat eventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eventSwitch == null) {
        break missingId;
      }

      id = R.id.tv_input_range;
      TextView inputRangeText = ViewBindings.findChildViewById(rootView, id);
      if (inputRangeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. The three range bindings share a type, as do
      // the five TextViews, so a swap compiles and binds the wrong view to a field.
      return new ActivityFundReminderBinding((LinearLayoutCompat) rootView, resetButton, saveButton,
          binding_dailyRangeView, binding_declineRangeView, binding_riseRangeView,
          abnormalReminderLayout, headLayout, startDateLayout, eventSwitch, inputRangeText,
          nameText, reminderText, startDateText, typeText, itemView);
    }
    // Reports the full resource name of the first missing view, for example
    // com.brivarex.fintechapp.journey:id/btn_reset, so the failing id is readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
