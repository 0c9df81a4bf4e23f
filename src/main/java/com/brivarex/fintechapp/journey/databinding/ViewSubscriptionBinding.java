/*
 * Binds the view_subscription layout. inflate builds the tree under a RelativeLayout root, and
 * bind looks up 21 required descendants by ID, in a fixed order, before passing them to the
 * private constructor. The lookups stop at the first missing ID, which becomes its resource name
 * inside a NullPointerException. Several fields have similar names, such as btnConfirm and
 * confirmButton or etHigher and higherEdit. Each of them is bound from its own distinct ID, so
 * code must use the field that matches the view it means to change.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NotChangeSwitchCompat;

public final class ViewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * NotChangeSwitchCompat is a project widget. This field and dialogWechatSub come from IDs
   * separate from those of the CheckBox fields dialogSwitch and wechatSwitch.
   */
  @NonNull
  public final NotChangeSwitchCompat dialogSwitchSub;

  @NonNull
  public final NotChangeSwitchCompat dialogWechatSub;

  @NonNull
  public final EditText etHigher;

  @NonNull
  public final EditText etLower;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llRulesView;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Found among the root's descendants, so it is a different RelativeLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView subscriptionTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the ID named view and typed as a plain View, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final android.widget.CheckBox dialogSwitch;

  @NonNull
  public final View dividerView;

  /**
   * Typed as TextView, so any TextView subclass under this ID binds here; only TextView methods
   * are reachable through the field without a cast.
   */
  @NonNull
  public final TextView higherEdit;

  @NonNull
  public final TextView lowerEdit;

  @NonNull
  public final android.widget.CheckBox wechatSwitch;

  /**
   * Reached only from bind, once all 21 views have been found non-null.
   */
  private ViewSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull NotChangeSwitchCompat dialogSwitchSub, @NonNull NotChangeSwitchCompat dialogWechatSub,
      @NonNull EditText etHigher, @NonNull EditText etLower, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llContentView, @NonNull LinearLayout llQrCode,
      @NonNull LinearLayout llRulesView, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlRoot, @NonNull TextView subscriptionTips,
      @NonNull TextView tvTitle, @NonNull View view,
      @NonNull Button confirmButton,
      @NonNull LinearLayout contentLayout,
      @NonNull android.widget.CheckBox dialogSwitch,
      @NonNull View dividerView,
      @NonNull TextView higherEdit,
      @NonNull TextView lowerEdit,
      @NonNull android.widget.CheckBox wechatSwitch) {
    // The order of these assignments has no effect; each final field is set exactly once.
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.dialogSwitch = dialogSwitch;
    this.dividerView = dividerView;
    this.higherEdit = higherEdit;
    this.lowerEdit = lowerEdit;
    this.wechatSwitch = wechatSwitch;
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogSwitchSub = dialogSwitchSub;
    this.dialogWechatSub = dialogWechatSub;
    this.etHigher = etHigher;
    this.etLower = etLower;
    this.ivQrCode = ivQrCode;
    this.llContentView = llContentView;
    this.llQrCode = llQrCode;
    this.llRulesView = llRulesView;
    this.nsvContent = nsvContent;
    this.rlRoot = rlRoot;
    this.subscriptionTips = subscriptionTips;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout parameters; when attachToParent is true it must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static ViewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.btn_confirm;
      // The result of findChildViewById is cast to the declared type at each assignment, so a view
      // of another type under an ID throws ClassCastException rather than breaking out.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_switch_sub;
      NotChangeSwitchCompat dialogSwitchSub = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitchSub == null) {
        break missingId;
      }

      id = R.id.dialog_wechat_sub;
      NotChangeSwitchCompat dialogWechatSub = ViewBindings.findChildViewById(rootView, id);
      if (dialogWechatSub == null) {
        break missingId;
      }

      id = R.id.et_higher;
      EditText etHigher = ViewBindings.findChildViewById(rootView, id);
      if (etHigher == null) {
        break missingId;
      }

      id = R.id.et_lower;
      EditText etLower = ViewBindings.findChildViewById(rootView, id);
      if (etLower == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.ll_rules_view;
      LinearLayout llRulesView = ViewBindings.findChildViewById(rootView, id);
      if (llRulesView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_root;
      // Searched for like the other views, so this ID must belong to a view below the root, not to
      // the root itself.
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_subscription_tips;
      TextView subscriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Looked up separately from btnConfirm. If confirm_button is absent, the whole bind fails
      // even when btn_confirm is present.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_switch;
      android.widget.CheckBox dialogSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitch == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.higher_edit;
      TextView higherEdit = ViewBindings.findChildViewById(rootView, id);
      if (higherEdit == null) {
        break missingId;
      }

      id = R.id.lower_edit;
      TextView lowerEdit = ViewBindings.findChildViewById(rootView, id);
      if (lowerEdit == null) {
        break missingId;
      }

      id = R.id.wechat_switch;
      android.widget.CheckBox wechatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wechatSwitch == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for any other root type,
      // after all lookups have passed.
      return new ViewSubscriptionBinding((RelativeLayout) rootView, btnConfirm, dialogSwitchSub,
          dialogWechatSub, etHigher, etLower, ivQrCode, llContentView, llQrCode, llRulesView,
          nsvContent, rlRoot, subscriptionTips, tvTitle, view, confirmButton, contentLayout, dialogSwitch, dividerView, higherEdit, lowerEdit, wechatSwitch);
    }
    // For example, a missing wechat_switch gives a message ending in id/wechat_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
