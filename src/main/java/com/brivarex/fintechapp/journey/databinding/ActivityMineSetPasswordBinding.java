/*
 * Binds the activity_mine_set_password layout, a ConstraintLayout root holding three password
 * EditTexts and their three wrapping ConstraintLayouts. It also holds three ToggleImage controls,
 * a confirm button, five text views, and two included layouts: a toolbar and a login toast view.
 * inflate inflates the layout and passes the root to bind, and bind may also be called on an
 * existing tree. bind resolves the seventeen children in a fixed order and returns only once every
 * one is present. The first missing child ends the search, and its resource name goes into the
 * thrown exception.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class ActivityMineSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCheckPd;

  @NonNull
  public final EditText etOldPd;

  @NonNull
  public final EditText etSetPd;

  /**
   * The three wrappers are separate ConstraintLayouts found by ID. None of them is the root, which
   * is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout floatLabeledEt;

  @NonNull
  public final ConstraintLayout floatLabeledEt2;

  @NonNull
  public final ConstraintLayout floatLabeledEt3;

  /**
   * ToggleImage is a project widget. A view with this ID but another class fails with
   * ClassCastException at its assignment in bind, instead of being reported as missing.
   */
  @NonNull
  public final ToggleImage ibCheckPd;

  @NonNull
  public final ToggleImage ibNewPd;

  @NonNull
  public final ToggleImage ibOldPd;

  /**
   * A nested binding over the included toolbar, through which the toolbar's own children are read.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * A nested binding over the included login toast layout, built by ViewLoginToastBinding.bind
   * from the view found under login_toast_view.
   */
  @NonNull
  public final ViewLoginToastBinding loginToastView;

  @NonNull
  public final Button setPdSure;

  /**
   * Found by the bare ID tv, and the field name follows that ID as it stands.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvState;

  private ActivityMineSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCheckPd, @NonNull EditText etOldPd, @NonNull EditText etSetPd,
      @NonNull ConstraintLayout floatLabeledEt, @NonNull ConstraintLayout floatLabeledEt2,
      @NonNull ConstraintLayout floatLabeledEt3, @NonNull ToggleImage ibCheckPd,
      @NonNull ToggleImage ibNewPd, @NonNull ToggleImage ibOldPd,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull ViewLoginToastBinding loginToastView,
      @NonNull Button setPdSure, @NonNull TextView tv, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.etCheckPd = etCheckPd;
    this.etOldPd = etOldPd;
    this.etSetPd = etSetPd;
    this.floatLabeledEt = floatLabeledEt;
    this.floatLabeledEt2 = floatLabeledEt2;
    this.floatLabeledEt3 = floatLabeledEt3;
    this.ibCheckPd = ibCheckPd;
    this.ibNewPd = ibNewPd;
    this.ibOldPd = ibOldPd;
    this.includeToolbar = includeToolbar;
    this.loginToastView = loginToastView;
    this.setPdSure = setPdSure;
    this.tv = tv;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, because attaching here would make inflate return the
    // parent instead of the layout's own root, which bind needs. The addView below attaches on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_mine_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves the ID of the view that failed. If
    // only etOldPd were absent, the etCheckPd lookup succeeds, the second lookup returns null, and
    // the message names etOldPd.
    missingId: {
      id = R.id.etCheckPd;
      EditText etCheckPd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPd == null) {
        break missingId;
      }

      id = R.id.etOldPd;
      EditText etOldPd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPd == null) {
        break missingId;
      }

      id = R.id.etSetPd;
      EditText etSetPd = ViewBindings.findChildViewById(rootView, id);
      if (etSetPd == null) {
        break missingId;
      }

      id = R.id.floatLabeledEt;
      ConstraintLayout floatLabeledEt = ViewBindings.findChildViewById(rootView, id);
      if (floatLabeledEt == null) {
        break missingId;
      }

      id = R.id.floatLabeledEt2;
      ConstraintLayout floatLabeledEt2 = ViewBindings.findChildViewById(rootView, id);
      if (floatLabeledEt2 == null) {
        break missingId;
      }

      id = R.id.floatLabeledEt3;
      ConstraintLayout floatLabeledEt3 = ViewBindings.findChildViewById(rootView, id);
      if (floatLabeledEt3 == null) {
        break missingId;
      }

      id = R.id.ibCheckPd;
      ToggleImage ibCheckPd = ViewBindings.findChildViewById(rootView, id);
      if (ibCheckPd == null) {
        break missingId;
      }

      id = R.id.ibNewPd;
      ToggleImage ibNewPd = ViewBindings.findChildViewById(rootView, id);
      if (ibNewPd == null) {
        break missingId;
      }

      id = R.id.ibOldPd;
      ToggleImage ibOldPd = ViewBindings.findChildViewById(rootView, id);
      if (ibOldPd == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is located as a plain View and then bound. Its inner children are resolved by
      // the nested bind call, which runs before any of the later lookups here.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.login_toast_view;
      // Follows the same pattern as the toolbar: the top-level include ID is checked here, and its
      // contents by ViewLoginToastBinding.bind.
      View loginToastView = ViewBindings.findChildViewById(rootView, id);
      if (loginToastView == null) {
        break missingId;
      }
      ViewLoginToastBinding binding_loginToastView = ViewLoginToastBinding.bind(loginToastView);

      id = R.id.set_pd_sure;
      Button setPdSure = ViewBindings.findChildViewById(rootView, id);
      if (setPdSure == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups and both nested binds succeed. The root cast
      // throws ClassCastException if the tree is not rooted at a ConstraintLayout.
      return new ActivityMineSetPasswordBinding((ConstraintLayout) rootView, etCheckPd, etOldPd,
          etSetPd, floatLabeledEt, floatLabeledEt2, floatLabeledEt3, ibCheckPd, ibNewPd, ibOldPd,
          binding_includeToolbar, binding_loginToastView, setPdSure, tv, tvNumber1, tvNumber2,
          tvNumber3, tvState);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
