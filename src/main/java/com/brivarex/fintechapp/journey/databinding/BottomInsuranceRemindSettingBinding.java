/*
 * Binds the bottom_insurance_remind_setting layout, a LinearLayout root with ten required
 * descendants. These are a bottom_root container, cancel and confirm texts, four ImageViews and
 * three more TextViews. The inflate overloads create the tree and call bind. bind looks up each
 * descendant in a fixed order and returns the wrapper only when all are present. Otherwise it
 * throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class BottomInsuranceRemindSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a descendant, so it is a different view from rootView: the lookup never matches
   * the root.
   */
  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEndArrow;

  @NonNull
  public final ImageView ivOpenNotify;

  @NonNull
  public final ImageView ivOpenNotifyP;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEnd;

  /**
   * Private; bind is the only caller, so each field is non-null once an instance exists.
   */
  private BottomInsuranceRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEndArrow, @NonNull ImageView ivOpenNotify,
      @NonNull ImageView ivOpenNotifyP, @NonNull TextView title, @NonNull TextView tvContinue,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ivArrow = ivArrow;
    this.ivEndArrow = ivEndArrow;
    this.ivOpenNotify = ivOpenNotify;
    this.ivOpenNotifyP = ivOpenNotifyP;
    this.title = title;
    this.tvContinue = tvContinue;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInsuranceRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInsuranceRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not parent. parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_insurance_remind_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInsuranceRemindSettingBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups run in the order below and id is set before each. If bottom_root is absent, no later
    // lookup is tried and bottom_root is reported.
    missingId: {
      id = R.id.bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_end_arrow;
      ImageView ivEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndArrow == null) {
        break missingId;
      }

      // iv_open_notify and iv_open_notify_p are separate required IDs, and each must resolve to an
      // ImageView.
      id = R.id.iv_open_notify;
      ImageView ivOpenNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotify == null) {
        break missingId;
      }

      id = R.id.iv_open_notify_p;
      ImageView ivOpenNotifyP = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotifyP == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomInsuranceRemindSettingBinding((LinearLayout) rootView, bottomRoot, cancel,
          confirm, ivArrow, ivEndArrow, ivOpenNotify, ivOpenNotifyP, title, tvContinue, tvEnd);
    }
    // Reached only after a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
