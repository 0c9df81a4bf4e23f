/*
 * Binds the select dialog layout: a LinearLayout root that holds cancel and confirm buttons and a
 * WheelCommonPicker. inflate builds the view tree and passes its root to bind. bind resolves the
 * three children in the order cancel_button, confirm_button, picker and throws on the first one
 * that is absent, so a returned binding has no null fields.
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
import com.brivarex.fintechapp.journey.common.widget.picker.WheelCommonPicker;

/**
 * View binding for fragment_common_select_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentCommonSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The lookup result is assigned to this widget type, so a view of another class under
   * R.id.picker throws ClassCastException in bind.
   */
  @NonNull
  public final WheelCommonPicker picker;

  private FragmentCommonSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton,
      @NonNull Button confirmButton,
      @NonNull WheelCommonPicker picker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root; attachment happens only when
    // asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSelectDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id gets reported: with both confirm_button and picker
    // missing, the message names confirm_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelCommonPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // This cast is valid only for the root of this layout.
      return new FragmentCommonSelectDialogBinding((LinearLayout) rootView, cancelButton, confirmButton, picker);
    }
    // The resolved resource name becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
