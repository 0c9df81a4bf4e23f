/*
 * Binds the bottom_property_edit layout, exposing a NumberEditText for a rate, two EditTexts, a
 * close image, a ScrollViewConflict content area and three text views under a LinearLayout root.
 * Callers inflate through either overload or pass an existing root to bind. bind checks all eight
 * children by id in order and returns a complete binding, or throws naming the first one absent.
 * The references are final and set once.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict;

/**
 * View binding for bottom_property_edit: the views of that layout that the code reaches, by id.
 */
public final class BottomPropertyEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; everything else in this binding lives beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NumberEditText, so bind needs the view at edt_rate to be that type or a subclass.
   */
  @NonNull
  public final NumberEditText edtRate;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final EditText edtTarget;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as ScrollViewConflict, so the view at layout_content must be that type.
   */
  @NonNull
  public final ScrollViewConflict layoutContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInvestmentHorizon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs, after every lookup has succeeded.
   */
  private BottomPropertyEditBinding(@NonNull LinearLayout rootView,
      @NonNull NumberEditText edtRate,
      @NonNull EditText edtRemark,
      @NonNull EditText edtTarget,
      @NonNull ImageView ivClose,
      @NonNull ScrollViewConflict layoutContent,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvInvestmentHorizon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtRate = edtRate;
    this.edtRemark = edtRemark;
    this.edtTarget = edtTarget;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvConfirm = tvConfirm;
    this.tvInvestmentHorizon = tvInvestmentHorizon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPropertyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPropertyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the parent, if present, supplies
    // layout params. The attach then happens by hand and assumes parent is non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_property_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPropertyEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only descendants of rootView, so an id placed on the root
      // itself would not be found.
      id = R.id.edt_rate;
      NumberEditText edtRate = ViewBindings.findChildViewById(rootView, id);
      if (edtRate == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_target;
      EditText edtTarget = ViewBindings.findChildViewById(rootView, id);
      if (edtTarget == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollViewConflict layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_investment_horizon;
      TextView tvInvestmentHorizon = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentHorizon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomPropertyEditBinding((LinearLayout) rootView, edtRate, edtRemark, edtTarget, ivClose, layoutContent, tvConfirm, tvInvestmentHorizon, tvTitle);
    }
    // id is the first id in lookup order that came back null. If both edt_target and tv_title are
    // absent, the message names edt_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
