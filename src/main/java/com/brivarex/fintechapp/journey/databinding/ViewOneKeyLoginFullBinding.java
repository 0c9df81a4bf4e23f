/*
 * Wraps the view_one_key_login_full layout: inflate builds the views and passes the root to bind,
 * which looks up fourteen child views by id and keeps each in a final field, so callers reach them
 * without their own findViewById calls. bind throws a NullPointerException naming the first id it
 * cannot find, so a layout that drops or renames one of these views fails at binding time rather
 * than at first use. The object holds view references only and keeps no other state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewOneKeyLoginFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox checkBoxOther;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout llProtocolOther;

  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView loginImg;

  /**
   * Bound as a plain View, so only View methods such as visibility or layout params are available
   * without a cast.
   */
  @NonNull
  public final View loginSpace;

  @NonNull
  public final TextView tvOther;

  /**
   * Typed as ImageView although the name starts with tv, so only image setters apply; tvWechat is
   * the same.
   */
  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvUpdateProtocol;

  @NonNull
  public final ImageView tvWechat;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private ViewOneKeyLoginFullBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CheckBox checkBoxOther, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flWechat, @NonNull ImageView ivClose, @NonNull LinearLayout llOther,
      @NonNull RelativeLayout llProtocolOther, @NonNull ConstraintLayout loadingCl,
      @NonNull ProgressBar loadingPb, @NonNull ImageView loginImg, @NonNull View loginSpace,
      @NonNull TextView tvOther, @NonNull ImageView tvPhone, @NonNull TextView tvUpdateProtocol,
      @NonNull ImageView tvWechat) {
    this.rootLayout = rootLayout;
    this.checkBoxOther = checkBoxOther;
    this.flPhone = flPhone;
    this.flWechat = flWechat;
    this.ivClose = ivClose;
    this.llOther = llOther;
    this.llProtocolOther = llProtocolOther;
    this.loadingCl = loadingCl;
    this.loadingPb = loadingPb;
    this.loginImg = loginImg;
    this.loginSpace = loginSpace;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvUpdateProtocol = tvUpdateProtocol;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewOneKeyLoginFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyLoginFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be built from the root's layout_ attributes, but
    // attachToRoot is false so the call returns the inflated root rather than parent; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.view_one_key_login_full, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyLoginFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Each step writes its id before looking it up, so a break leaves id naming exactly the absent
    // view; lookups run top to bottom, so if both cb_other and tv_wechat are absent only cb_other
    // is reported.
    missingId: {
      id = R.id.cb_other;
      // The result is assigned to the declared type, so a view with this id but another class
      // fails here with ClassCastException instead of yielding null.
      CheckBox checkBoxOther = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOther == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_wechat;
      FrameLayout flWechat = ViewBindings.findChildViewById(rootView, id);
      if (flWechat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llProtocolOther;
      RelativeLayout llProtocolOther = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolOther == null) {
        break missingId;
      }

      id = R.id.loading_cl;
      ConstraintLayout loadingCl = ViewBindings.findChildViewById(rootView, id);
      if (loadingCl == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.login_img;
      ImageView loginImg = ViewBindings.findChildViewById(rootView, id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.login_space;
      View loginSpace = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ImageView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_update_protocol;
      TextView tvUpdateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      ImageView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a RelativeLayout; a different root throws
      // ClassCastException, and only after all fourteen lookups have passed.
      return new ViewOneKeyLoginFullBinding((RelativeLayout) rootView, checkBoxOther, flPhone,
          flWechat, ivClose, llOther, llProtocolOther, loadingCl, loadingPb, loginImg, loginSpace,
          tvOther, tvPhone, tvUpdateProtocol, tvWechat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so an absent iv_close yields a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
