/*
 * Binds the two buttons of the fragment_fund_reminder_dialog layout, btn_i_know and
 * confirm_button, under a LinearLayout root. inflate builds the layout and hands the root to bind,
 * which returns the binding only when both buttons are found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentFundReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final Button confirmButton;

  private FragmentFundReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIKnow,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result passed to bind. A parent is still used for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fund_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundReminderDialogBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and break leaves the block with it set: if btn_i_know is
    // missing, the message names it and confirm_button is never searched.
    int id;
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new FragmentFundReminderDialogBinding((LinearLayout) rootView, btnIKnow, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
