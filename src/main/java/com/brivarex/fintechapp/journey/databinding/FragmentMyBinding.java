/*
 * Binds the "my" screen layout, whose root is a DrawerLayout, to typed fields for its header
 * icons, message counter, banner, profile head, setting items, drawer panel, refresh container and
 * scroll container. inflate inflates the layout unattached, optionally adds it to the parent, then
 * calls bind. bind finds each required child in a fixed order and throws a NullPointerException
 * naming the first missing ID. Only a fully resolved set of views reaches the private constructor,
 * so every public field is non-null for the life of the object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.MineDrawerView;
import com.brivarex.fintechapp.journey.mine.view.MineBannerView;
import com.brivarex.fintechapp.journey.mine.view.MineHeadView;
import com.brivarex.fintechapp.journey.mine.view.MineSettingItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MineBannerView banner;

  /**
   * Holds the same object as the root returned by getRoot; bind takes it with a cast rather than a
   * child lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final MineDrawerView mineDrawer;

  @NonNull
  public final MineHeadView mineInfo;

  @NonNull
  public final MineSettingItemView mineSettingView;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgCountText;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView titleText;

  /**
   * Private. bind passes the root twice, once as rootView and once as drawerLayout, so both fields
   * point at one DrawerLayout.
   */
  private FragmentMyBinding(@NonNull DrawerLayout rootView, @NonNull MineBannerView banner,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView helpIcon,
      @NonNull MineDrawerView mineDrawer, @NonNull MineHeadView mineInfo,
      @NonNull MineSettingItemView mineSettingView, @NonNull ImageView msgIcon,
      @NonNull TextView msgCountText, @NonNull ConstraintLayout rlHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView settingIcon,
      @NonNull NestedScrollView scrollView, @NonNull TextView protocolText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.drawerLayout = drawerLayout;
    this.helpIcon = helpIcon;
    this.mineDrawer = mineDrawer;
    this.mineInfo = mineInfo;
    this.mineSettingView = mineSettingView;
    this.msgIcon = msgIcon;
    this.msgCountText = msgCountText;
    this.rlHeader = rlHeader;
    this.refreshLayout = refreshLayout;
    this.settingIcon = settingIcon;
    this.scrollView = scrollView;
    this.protocolText = protocolText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no parent and no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout root itself, which bind needs.
    // Parent still supplies layout params, and it must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The root is used as the drawer directly because findChildViewById searches only below
      // rootView and never returns the root itself. A root that is not a DrawerLayout throws
      // ClassCastException here, before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // IDs are checked in this order and id is reassigned before each search, so the error names
      // the first absent view. For example, with iv_help_center present and iv_msg missing, the
      // message names iv_msg and nothing from iv_setting onward is searched.
      id = R.id.iv_help_center;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.mine_banner;
      MineBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mine_drawer;
      MineDrawerView mineDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mineDrawer == null) {
        break missingId;
      }

      id = R.id.mine_info;
      MineHeadView mineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.mine_setting_view;
      MineSettingItemView mineSettingView = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up like the plain widgets, so a refresh container absent from the layout fails the
      // whole bind rather than leaving the field null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView msgCountText = ViewBindings.findChildViewById(rootView, id);
      if (msgCountText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor's argument order differs from the lookup order; values are matched by
      // parameter position, not by the order they were found.
      return new FragmentMyBinding((DrawerLayout) rootView, banner, drawerLayout, helpIcon,
          mineDrawer, mineInfo, mineSettingView, msgIcon, msgCountText, rlHeader, refreshLayout,
          settingIcon, scrollView, protocolText, titleText);
    }
    // Resolved only on failure; it turns the numeric ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
