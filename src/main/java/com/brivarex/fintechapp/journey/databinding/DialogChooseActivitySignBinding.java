/*
 * Binds the dialog_choose_activity_sign layout, whose ten required children include two
 * CheckBoxes, two ConstraintLayouts with cl_ ids, an ImageView under iv_close_dialog and a Button
 * under tv_confirm. inflate produces the view tree and delegates to bind. bind resolves each child
 * by id under the root in a fixed order, and fails fast with a NullPointerException naming the
 * first absent id. A successful bind passes every view to the private constructor. After that,
 * callers use the public final fields and getRoot, and no state is kept beyond those references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogChooseActivitySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLocationSign;

  @NonNull
  public final CheckBox cbShowCode;

  /**
   * Found by R.id.cl_location_sign. Field names drop the id prefixes, as with closeDialog from
   * iv_close_dialog and confirm from tv_confirm.
   */
  @NonNull
  public final ConstraintLayout clLocationSign;

  @NonNull
  public final ConstraintLayout clShowCode;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView codeTitle;

  /**
   * Typed as Button although its id is tv_confirm. The lookup is an unchecked generic, so a view
   * of another class at that id surfaces as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView normalSubTitle;

  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final TextView titleLeft;

  private DialogChooseActivitySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLocationSign, @NonNull CheckBox cbShowCode,
      @NonNull ConstraintLayout clLocationSign, @NonNull ConstraintLayout clShowCode,
      @NonNull ImageView closeDialog, @NonNull TextView codeTitle, @NonNull Button confirm,
      @NonNull TextView normalSubTitle, @NonNull TextView normalTitle,
      @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.cbLocationSign = cbLocationSign;
    this.cbShowCode = cbShowCode;
    this.clLocationSign = clLocationSign;
    this.clShowCode = clShowCode;
    this.closeDialog = closeDialog;
    this.codeTitle = codeTitle;
    this.confirm = confirm;
    this.normalSubTitle = normalSubTitle;
    this.normalTitle = normalTitle;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static DialogChooseActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's XML attributes.
    // Attaching is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_choose_activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseActivitySignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cb_location_sign;
      CheckBox cbLocationSign = ViewBindings.findChildViewById(rootView, id);
      if (cbLocationSign == null) {
        break missingId;
      }

      id = R.id.cb_show_code;
      CheckBox cbShowCode = ViewBindings.findChildViewById(rootView, id);
      if (cbShowCode == null) {
        break missingId;
      }

      id = R.id.cl_location_sign;
      ConstraintLayout clLocationSign = ViewBindings.findChildViewById(rootView, id);
      if (clLocationSign == null) {
        break missingId;
      }

      id = R.id.cl_show_code;
      ConstraintLayout clShowCode = ViewBindings.findChildViewById(rootView, id);
      if (clShowCode == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      // Example: if the layout has every view but tv_confirm, the six lookups above succeed. id is
      // left at R.id.tv_confirm, and the break sends that id to getResourceName for the message.
      id = R.id.tv_confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_normal_sub_title;
      TextView normalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_title;
      TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      return new DialogChooseActivitySignBinding((ConstraintLayout) rootView, cbLocationSign,
          cbShowCode, clLocationSign, clShowCode, closeDialog, codeTitle, confirm, normalSubTitle,
          normalTitle, titleLeft);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
