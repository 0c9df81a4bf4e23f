/*
 * Gives typed access to the views of the sheet_bottom_live_request layout. A caller either
 * inflates the layout through one of the inflate overloads, which pass the new root to bind, or
 * calls bind on a view tree it already holds. bind looks up twelve child views by id. Only when
 * every lookup succeeds does it call the private constructor, which stores them in final public
 * fields. Otherwise it throws before any binding object exists. getRoot returns the LinearLayout
 * that was handed to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MyRadioButton;

public final class SheetBottomLiveRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout offLineBox;

  @NonNull
  public final ConstraintLayout onLineBox;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MyRadioButton radioOffLine;

  @NonNull
  public final MyRadioButton radioOnLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStartApplication;

  @NonNull
  public final TextView cancelText;

  /**
   * These plain CheckBox fields are separate from the MyRadioButton fields radioOffLine and
   * radioOnLine. Each of the four is found under its own id, so the layout must contain all four
   * views or bind throws.
   */
  @NonNull
  public final android.widget.CheckBox offLineRadio;

  @NonNull
  public final android.widget.CheckBox onLineRadio;

  @NonNull
  public final TextView startApplicationText;

  /**
   * Private, so an instance exists only after bind has found all twelve views. The order of the
   * assignments below does not matter, because each final field is set exactly once.
   */
  private SheetBottomLiveRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout offLineBox, @NonNull ConstraintLayout onLineBox,
      @NonNull ImageView imageView10, @NonNull ImageView imageView6,
      @NonNull MyRadioButton radioOffLine, @NonNull MyRadioButton radioOnLine,
      @NonNull TextView tvCancel, @NonNull TextView tvStartApplication,
      @NonNull TextView cancelText,
      @NonNull android.widget.CheckBox offLineRadio,
      @NonNull android.widget.CheckBox onLineRadio,
      @NonNull TextView startApplicationText) {
    this.cancelText = cancelText;
    this.offLineRadio = offLineRadio;
    this.onLineRadio = onLineRadio;
    this.startApplicationText = startApplicationText;
    this.rootView = rootView;
    this.offLineBox = offLineBox;
    this.onLineBox = onLineBox;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.radioOffLine = radioOffLine;
    this.radioOnLine = radioOnLine;
    this.tvCancel = tvCancel;
    this.tvStartApplication = tvStartApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBottomLiveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBottomLiveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater builds LayoutParams for root
    // from the parent but returns root itself rather than the parent. bind therefore always
    // receives the layout's own root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.sheet_bottom_live_request, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBottomLiveRequestBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup tried most recently, so when a break leaves the block it
    // identifies the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Lookups run in the
    // order written, so if several views are absent, only the first missing one in this order is
    // reported.
    missingId: {
      id = R.id.cl_off_line_box;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id.
      ConstraintLayout offLineBox = ViewBindings.findChildViewById(rootView, id);
      if (offLineBox == null) {
        break missingId;
      }

      id = R.id.cl_on_line_box;
      ConstraintLayout onLineBox = ViewBindings.findChildViewById(rootView, id);
      if (onLineBox == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.radio_off_line;
      MyRadioButton radioOffLine = ViewBindings.findChildViewById(rootView, id);
      if (radioOffLine == null) {
        break missingId;
      }

      id = R.id.radio_on_line;
      MyRadioButton radioOnLine = ViewBindings.findChildViewById(rootView, id);
      if (radioOnLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_application;
      TextView tvStartApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvStartApplication == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.off_line_radio;
      android.widget.CheckBox offLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (offLineRadio == null) {
        break missingId;
      }

      id = R.id.on_line_radio;
      android.widget.CheckBox onLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (onLineRadio == null) {
        break missingId;
      }

      id = R.id.start_application_text;
      TextView startApplicationText = ViewBindings.findChildViewById(rootView, id);
      if (startApplicationText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, and only after all twelve lookups have passed.
      return new SheetBottomLiveRequestBinding((LinearLayout) rootView, offLineBox, onLineBox,
          imageView10, imageView6, radioOffLine, radioOnLine, tvCancel, tvStartApplication, cancelText, offLineRadio, onLineRadio, startApplicationText);
    }
    // Turns the numeric id into its full resource name. For example, if the second lookup failed,
    // the message ends in the package name followed by :id/cl_on_line_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
