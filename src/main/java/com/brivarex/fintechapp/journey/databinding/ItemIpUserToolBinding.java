package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * View binding for item_ip_user_tool: the views of that layout that the code reaches, by id.
 */
public final class ItemIpUserToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View flowMedal;

  @NonNull
  public final LinearLayout flowMedalParentContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final LinearLayout toolsContainer;

  @NonNull
  public final TextView tvFirstCount;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvSecondCount;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final LinearLayout userFlagContainer;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ItemIpUserToolBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView avatarLayout,
      @NonNull Banner banner,
      @NonNull View flowMedal,
      @NonNull LinearLayout flowMedalParentContainer,
      @NonNull LinearLayout headerContainer,
      @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvTools,
      @NonNull LinearLayout statsContainer,
      @NonNull LinearLayout toolsContainer,
      @NonNull TextView tvFirstCount,
      @NonNull TextView tvMedalTitle,
      @NonNull TextView tvSecondCount,
      @NonNull TextView tvThirdCount,
      @NonNull LinearLayout userFlagContainer,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarLayout = avatarLayout;
    this.banner = banner;
    this.flowMedal = flowMedal;
    this.flowMedalParentContainer = flowMedalParentContainer;
    this.headerContainer = headerContainer;
    this.ivAvatar = ivAvatar;
    this.rvTools = rvTools;
    this.statsContainer = statsContainer;
    this.toolsContainer = toolsContainer;
    this.tvFirstCount = tvFirstCount;
    this.tvMedalTitle = tvMedalTitle;
    this.tvSecondCount = tvSecondCount;
    this.tvThirdCount = tvThirdCount;
    this.userFlagContainer = userFlagContainer;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpUserToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpUserToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ip_user_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpUserToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      ImageView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flow_medal;
      View flowMedal = ViewBindings.findChildViewById(rootView, id);
      if (flowMedal == null) {
        break missingId;
      }

      id = R.id.flow_medal_parent_container;
      LinearLayout flowMedalParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowMedalParentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.stats_container;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.tools_container;
      LinearLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView tvFirstCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_count;
      TextView tvSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.tv_third_count;
      TextView tvThirdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCount == null) {
        break missingId;
      }

      id = R.id.user_flag_container;
      LinearLayout userFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (userFlagContainer == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      return new ItemIpUserToolBinding((LinearLayout) rootView, appBarLayout, avatarLayout, banner, flowMedal, flowMedalParentContainer, headerContainer, ivAvatar, rvTools, statsContainer, toolsContainer, tvFirstCount, tvMedalTitle, tvSecondCount, tvThirdCount, userFlagContainer, userInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
