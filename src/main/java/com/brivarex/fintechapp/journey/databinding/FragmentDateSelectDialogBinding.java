/*
 * Gives typed access to the fragment_date_select_dialog layout: a LinearLayout root with a
 * WheelDatePicker and two pairs of cancel and confirm buttons. Both inflate overloads finish in
 * bind, which looks up each view in a fixed order and throws a NullPointerException naming the
 * first missing ID. The first three lookups use findViewById on the root, and the last two use
 * ViewBindings.findChildViewById, which searches the root's children but not the root itself.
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
import com.brivarex.fintechapp.journey.common.widget.picker.WheelDatePicker;

public final class FragmentDateSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  private FragmentDateSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull WheelDatePicker datePicker,
      @NonNull Button cancelButton,
      @NonNull Button confirmButton) {
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; addView attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSelectDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error message reports
    // after a break.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker;
      WheelDatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // findChildViewById returns null when the root is not a ViewGroup, which also ends binding
      // here with the missing-ID error for cancel_button.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FragmentDateSelectDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          datePicker, cancelButton, confirmButton);
    }
    // For example, a layout without wheel_date_picker stops at the third lookup and the message
    // names that ID; cancel_button and confirm_button are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
