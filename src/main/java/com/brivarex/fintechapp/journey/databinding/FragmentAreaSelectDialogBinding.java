/*
 * Binds the views of the area-selection dialog layout: a cancel button, a confirm button and a
 * WheelAreaPicker, all inside a LinearLayout root that is also exposed as contentLayout. Both
 * inflate overloads end in bind, which looks up each view by id and fails fast if any is absent.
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
import com.brivarex.fintechapp.journey.common.widget.picker.WheelAreaPicker;

public final class FragmentAreaSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WheelAreaPicker wlpArea;

  private FragmentAreaSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout contentLayout,
      @NonNull WheelAreaPicker wlpArea) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.wlpArea = wlpArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is what bind needs; attaching is done by hand afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_area_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child, so the root view passed in must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.wlpArea;
      WheelAreaPicker wlpArea = ViewBindings.findChildViewById(rootView, id);
      if (wlpArea == null) {
        break missingId;
      }

      return new FragmentAreaSelectDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          contentLayout, wlpArea);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
