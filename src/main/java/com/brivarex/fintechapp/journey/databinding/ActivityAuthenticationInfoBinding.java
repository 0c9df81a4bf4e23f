/*
 * Holds the activity_authentication_info layout, a RelativeLayout root with ten required children
 * that include an EditText, several TextViews and a plain View. bind resolves them one by one and
 * builds the holder only if all are present, while inflate creates the tree and delegates to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout activity_authentication_info.xml.
 */
public final class ActivityAuthenticationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private ActivityAuthenticationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView imgBack, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvPhone, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvTipsInfo,
      @NonNull View view) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.imgBack = imgBack;
    this.llContent = llContent;
    this.rlTop = rlTop;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTipsInfo = tvTipsInfo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent only when attachToParent is true. That case
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order from et_code to view and stops at the first absent one. For
   * example, if everything is present except tv_submit, id ends as R.id.tv_submit and tv_tips,
   * tv_tips_info and view are never looked up.
   */
  @NonNull
  public static ActivityAuthenticationInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_info;
      TextView tvTipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInfo == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup asks only for a View, so a widget of any class carrying the id view satisfies
      // it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityAuthenticationInfoBinding((RelativeLayout) rootView, etCode, imgBack,
          llContent, rlTop, tvPhone, tvSendCode, tvSubmit, tvTips, tvTipsInfo, view);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
