/*
 * Wraps the activity_mine_setting layout in a typed holder of its views. The inflate overloads
 * create the root and hand it to bind; bind can also be called directly on a root that was
 * inflated elsewhere. bind resolves each required id under the root in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it passes all found views to the
 * private constructor, after which callers use the public fields and getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Root of the layout, stored after bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSettingExit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlBindWx;

  @NonNull
  public final RelativeLayout rlPropertySetting;

  /**
   * Despite its prefix this is a ConstraintLayout, matching the type bind looks up for id
   * rlSetting.
   */
  @NonNull
  public final ConstraintLayout rlSetting;

  /**
   * Bound from id setting_changepassword_rl; field names and ids do not follow one scheme, so
   * check the id in bind when renaming either.
   */
  @NonNull
  public final RelativeLayout rlSettingChangePassword;

  /**
   * Platform Switch bound from id sw.
   */
  @NonNull
  public final Switch swSwitch;

  /**
   * Nested binding for the included bar with id top rather than a view.
   */
  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvPropertySettingValue;

  @NonNull
  public final TextView tvSettingWxStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only source of instances; arguments arrive in bind's lookup order, and
   * only those assigned below stay reachable.
   */
  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSettingExit, @NonNull ImageView ivHead,
      @NonNull ImageView ivPropertySetting, @NonNull RelativeLayout rlAccountManager,
      @NonNull RelativeLayout rlBindWx, @NonNull ConstraintLayout rlIndividuation,
      @NonNull RelativeLayout rlPropertySetting, @NonNull ConstraintLayout rlSetting,
      @NonNull RelativeLayout rlSettingChangePassword, @NonNull Switch swSwitch,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull TextView tvJoinTime,
      @NonNull TextView tvPropertySetting, @NonNull TextView tvPropertySettingValue,
      @NonNull TextView tvSettingWxStatus, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSettingExit = btnSettingExit;
    this.ivHead = ivHead;
    this.rlAccountManager = rlAccountManager;
    this.rlBindWx = rlBindWx;
    this.rlPropertySetting = rlPropertySetting;
    this.rlSetting = rlSetting;
    this.rlSettingChangePassword = rlSettingChangePassword;
    this.swSwitch = swSwitch;
    this.topNavigation = topNavigation;
    this.tvJoinTime = tvJoinTime;
    this.tvPropertySettingValue = tvPropertySettingValue;
    this.tvSettingWxStatus = tvSettingWxStatus;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked one by one in this order; if both rlBindWx and tvVersion are missing, only
   * rlBindWx is reported, because the block is left at the first null.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, the block breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSettingExit;
      Button btnSettingExit = rootView.findViewById(id);
      if (btnSettingExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_property_setting;
      ImageView ivPropertySetting = rootView.findViewById(id);
      if (ivPropertySetting == null) {
        break missingId;
      }

      id = R.id.rl_account_manager;
      RelativeLayout rlAccountManager = rootView.findViewById(id);
      if (rlAccountManager == null) {
        break missingId;
      }

      id = R.id.rlBindWx;
      RelativeLayout rlBindWx = rootView.findViewById(id);
      if (rlBindWx == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout, like rlSetting, while the other rl-prefixed views are
      // RelativeLayouts.
      id = R.id.rl_individuation;
      ConstraintLayout rlIndividuation = rootView.findViewById(id);
      if (rlIndividuation == null) {
        break missingId;
      }

      id = R.id.rl_property_setting;
      RelativeLayout rlPropertySetting = rootView.findViewById(id);
      if (rlPropertySetting == null) {
        break missingId;
      }

      id = R.id.rlSetting;
      ConstraintLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.setting_changepassword_rl;
      RelativeLayout rlSettingChangePassword = rootView.findViewById(id);
      if (rlSettingChangePassword == null) {
        break missingId;
      }

      id = R.id.sw;
      Switch swSwitch = rootView.findViewById(id);
      if (swSwitch == null) {
        break missingId;
      }

      // The included bar must be found before it is wrapped in its own binding just below.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tvJoinTime;
      TextView tvJoinTime = rootView.findViewById(id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_property_setting;
      TextView tvPropertySetting = rootView.findViewById(id);
      if (tvPropertySetting == null) {
        break missingId;
      }

      id = R.id.tv_property_setting_value;
      TextView tvPropertySettingValue = rootView.findViewById(id);
      if (tvPropertySettingValue == null) {
        break missingId;
      }

      id = R.id.tvSettingWxStatus;
      TextView tvSettingWxStatus = rootView.findViewById(id);
      if (tvSettingWxStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting the root needs a ConstraintLayout; any other root type throws ClassCastException
      // after every lookup has passed.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, btnSettingExit, ivHead,
          ivPropertySetting, rlAccountManager, rlBindWx, rlIndividuation, rlPropertySetting,
          rlSetting, rlSettingChangePassword, swSwitch, topNavigation, tvJoinTime, tvPropertySetting,
          tvPropertySettingValue, tvSettingWxStatus, tvTitle, tvVersion);
    }
    // Only reached through a break; id holds the last id tried, which getResourceName turns into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
