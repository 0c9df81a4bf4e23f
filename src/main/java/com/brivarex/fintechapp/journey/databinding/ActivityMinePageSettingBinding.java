/*
 * Binds the activity_mine_page_setting layout into one object of typed fields. The layout is a
 * LinearLayout holding five MinePageSettingItemView rows and three text views. inflate produces
 * the view tree and hands it to bind, and bind can also be given an existing tree. Lookups run in
 * declaration order. The first child not found stops the search and becomes the ID named in the
 * thrown exception, so a partly filled binding is never returned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.pagesetting.MinePageSettingItemView;

public final class ActivityMinePageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five row fields use the project's MinePageSettingItemView type. A view with this ID but a
   * different class fails with a ClassCastException when assigned in bind; it does not come back
   * as null.
   */
  @NonNull
  public final MinePageSettingItemView llAccountCancel;

  @NonNull
  public final MinePageSettingItemView llAccountComplain;

  @NonNull
  public final MinePageSettingItemView llBindWechat;

  @NonNull
  public final MinePageSettingItemView llEquipmentAdmin;

  @NonNull
  public final MinePageSettingItemView llModifyPw;

  @NonNull
  public final TextView tvBindFlag;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnLogin;

  private ActivityMinePageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MinePageSettingItemView llAccountCancel,
      @NonNull MinePageSettingItemView llAccountComplain,
      @NonNull MinePageSettingItemView llBindWechat,
      @NonNull MinePageSettingItemView llEquipmentAdmin, @NonNull MinePageSettingItemView llModifyPw,
      @NonNull TextView tvBindFlag, @NonNull TextView tvPhone, @NonNull TextView tvUnLogin) {
    this.rootView = rootView;
    this.llAccountCancel = llAccountCancel;
    this.llAccountComplain = llAccountComplain;
    this.llBindWechat = llBindWechat;
    this.llEquipmentAdmin = llEquipmentAdmin;
    this.llModifyPw = llModifyPw;
    this.tvBindFlag = tvBindFlag;
    this.tvPhone = tvPhone;
    this.tvUnLogin = tvUnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that attaches nothing, so the caller places the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The addView
    // below attaches only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_mine_page_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePageSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // missing ID. For example, if only tv_phone is absent, the six earlier lookups succeed and the
    // message names tv_phone.
    missingId: {
      id = R.id.ll_account_cancel;
      MinePageSettingItemView llAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancel == null) {
        break missingId;
      }

      id = R.id.ll_account_complain;
      MinePageSettingItemView llAccountComplain = ViewBindings.findChildViewById(rootView, id);
      if (llAccountComplain == null) {
        break missingId;
      }

      id = R.id.ll_bind_wechat;
      MinePageSettingItemView llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_equipment_admin;
      MinePageSettingItemView llEquipmentAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentAdmin == null) {
        break missingId;
      }

      id = R.id.ll_modify_pw;
      MinePageSettingItemView llModifyPw = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPw == null) {
        break missingId;
      }

      id = R.id.tv_bind_flag;
      TextView tvBindFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFlag == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_un_login;
      TextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLogin == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMinePageSettingBinding((LinearLayout) rootView, llAccountCancel,
          llAccountComplain, llBindWechat, llEquipmentAdmin, llModifyPw, tvBindFlag, tvPhone,
          tvUnLogin);
    }
    // Turns the numeric ID back into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
