/*
 * Binds the settings-page layout to typed fields. `inflate` builds the view tree from the layout
 * resource and hands its root to `bind`. `bind` looks up each required child by id and passes all
 * of them to the private constructor. Instances come only from these static factories, so every
 * public field is set once and is never null. The root must be a LinearLayout and also serves as
 * the `container` field, and a missing child makes `bind` throw before any binding object exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPageSettingBinding implements ViewBinding {
  /**
   * Returned through getRoot, as the ViewBinding interface requires. It holds the same object as
   * container.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Not found by id: bind casts the root view itself into this field, so container and getRoot()
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Switch switchFind;

  @NonNull
  public final Switch switchFund;

  @NonNull
  public final Switch switchHome;

  @NonNull
  public final Switch switchMoney;

  @NonNull
  public final TextView tvDefault1;

  @NonNull
  public final TextView tvDefault2;

  @NonNull
  public final TextView tvDefault3;

  @NonNull
  public final TextView tvDefault4;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is
   * checked again here.
   */
  private ActivityPageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Switch switchFind, @NonNull Switch switchFund,
      @NonNull Switch switchHome, @NonNull Switch switchMoney, @NonNull TextView tvDefault1,
      @NonNull TextView tvDefault2, @NonNull TextView tvDefault3, @NonNull TextView tvDefault4,
      @NonNull TextView tvFind, @NonNull TextView tvFund, @NonNull TextView tvHome,
      @NonNull TextView tvMoney) {
    this.root = rootView;
    this.container = container;
    this.switchFind = switchFind;
    this.switchFund = switchFund;
    this.switchHome = switchHome;
    this.switchMoney = switchMoney;
    this.tvDefault1 = tvDefault1;
    this.tvDefault2 = tvDefault2;
    this.tvDefault3 = tvDefault3;
    this.tvDefault4 = tvDefault4;
    this.tvFind = tvFind;
    this.tvFund = tvFund;
    this.tvHome = tvHome;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and the caller must
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is what bind needs, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_page_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup
      // runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.switch_find;
      // Each step sets id before its lookup, so after a break id names the view that was missing.
      // The order of these checks decides which id is reported: with both switch_fund and tv_money
      // absent, the message names switch_fund.
      Switch switchFind = ViewBindings.findChildViewById(rootView, id);
      if (switchFind == null) {
        break missingId;
      }

      id = R.id.switch_fund;
      Switch switchFund = ViewBindings.findChildViewById(rootView, id);
      if (switchFund == null) {
        break missingId;
      }

      id = R.id.switch_home;
      Switch switchHome = ViewBindings.findChildViewById(rootView, id);
      if (switchHome == null) {
        break missingId;
      }

      id = R.id.switch_money;
      Switch switchMoney = ViewBindings.findChildViewById(rootView, id);
      if (switchMoney == null) {
        break missingId;
      }

      id = R.id.tv_default1;
      TextView tvDefault1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault1 == null) {
        break missingId;
      }

      id = R.id.tv_default2;
      TextView tvDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault2 == null) {
        break missingId;
      }

      id = R.id.tv_default3;
      TextView tvDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault3 == null) {
        break missingId;
      }

      id = R.id.tv_default4;
      TextView tvDefault4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault4 == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have returned a view.
      return new ActivityPageSettingBinding((LinearLayout) rootView, container, switchFind,
          switchFund, switchHome, switchMoney, tvDefault1, tvDefault2, tvDefault3, tvDefault4,
          tvFind, tvFund, tvHome, tvMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. An id that the resources do not know would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these ids therefore fails at bind time instead of leaving a null
    // field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
