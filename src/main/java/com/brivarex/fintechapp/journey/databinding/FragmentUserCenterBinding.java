/*
 * Typed handle on the views of the fragment_user_center layout, built on the data-binding base
 * class. Callers get an instance through the static inflate or bind methods. Each of these routes
 * to ViewDataBinding, which builds the concrete subclass for the layout and passes the mapped
 * views to the protected constructor. The constructor stores the views in public final fields, so
 * they stay fixed for the life of the binding. Two fields are indirect: titleBar is the binding of
 * an included layout, and pageEmptyView wraps a ViewStub that may not have been inflated yet.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.sns.module.widget.Banner;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Space avatarMarginTopSpace;

  @NonNull
  public final Barrier avatarAndNameBarrier;

  @NonNull
  public final ConstraintLayout clHeadInfo;

  @NonNull
  public final ConstraintLayout clIpUserTool;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Banner ipUserBanner;

  @NonNull
  public final ImageView ivAvatarBoxAnimationContainer;

  @NonNull
  public final ShapeableImageView ivHeaderBg;

  @NonNull
  public final UserAvatarView ivUserAvatar;

  @NonNull
  public final ShapeableImageView ivUserAvatarBorder;

  @NonNull
  public final FlowLayout medalFlowContainer;

  @NonNull
  public final LinearLayout flowMedalParentContainer;

  /**
   * This is a proxy around a ViewStub, not a view: getBinding() returns null and the real view
   * does not exist until the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy pageEmptyView;

  @NonNull
  public final ConstraintLayout clFlagContainer;

  @NonNull
  public final Flow flowUserTag;

  @NonNull
  public final LinearLayout llUserCountContainer;

  @NonNull
  public final Space locationSpace;

  @NonNull
  public final RecyclerView recyclerIpUserTool;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the binding of an included title bar layout rather than a view; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final Space titleBarSpace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollowDiscussCount;

  @NonNull
  public final TextView tvGetMedalTips;

  @NonNull
  public final TextView tvIdeaCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLiveIng;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserFlag;

  @NonNull
  public final TextView tvUserFlag1;

  @NonNull
  public final TextView tvUserFlag2;

  @NonNull
  public final TextView tvUserFlag3;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Toolbar vToolbarPlace;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarLayout;

  @NonNull
  public final View flowMedal;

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

  /**
   * The subclass passes views to this constructor by position, so this parameter order is the
   * contract, and it does not follow the field order. For example, medalFlowContainer,
   * flowMedalParentContainer, clFlagContainer and flowUserTag come before ipUserBanner here.
   * Swapping two parameters of different types breaks the subclass's build. Swapping two of the
   * same type, such as the TextViews, compiles but silently exchanges the views.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Space avatarMarginTopSpace, Barrier avatarAndNameBarrier,
      ConstraintLayout clHeadInfo, ConstraintLayout clIpUserTool, ConstraintLayout clUserInfo,
      CoordinatorLayout coordinator, FlowLayout medalFlowContainer,
      LinearLayout flowMedalParentContainer, ConstraintLayout clFlagContainer, Flow flowUserTag,
      Banner ipUserBanner, ImageView ivAvatarBoxAnimationContainer,
      ShapeableImageView ivHeaderBg, UserAvatarView ivUserAvatar,
      ShapeableImageView ivUserAvatarBorder, LinearLayout llUserCountContainer,
      Space locationSpace, ViewStubProxy pageEmptyView, RecyclerView recyclerIpUserTool,
      TabLayout tabLayout, LayoutCommonTitleBarBinding titleBar, Space titleBarSpace,
      Toolbar toolbar, TextView tvFollowDiscussCount, TextView tvGetMedalTips, TextView tvIdeaCount,
      TextView tvLikeCount, TextView tvLiveIng, TextView tvUserDesc, TextView tvUserFlag,
      TextView tvUserFlag1, TextView tvUserFlag2, TextView tvUserFlag3, TextView tvUserName,
      Toolbar vToolbarPlace, ViewPager2 viewPager,
      AppBarLayout appBarLayout,
      ImageView avatarLayout,
      View flowMedal,
      LinearLayout headerContainer,
      ImageView ivAvatar,
      RecyclerView rvTools,
      LinearLayout statsContainer,
      LinearLayout toolsContainer,
      TextView tvFirstCount,
      TextView tvMedalTitle,
      TextView tvSecondCount,
      TextView tvThirdCount,
      LinearLayout userFlagContainer,
      LinearLayout userInfoLayout) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments run in a different order from the parameters, but each field takes the
    // argument of the same name, so their order here has no effect.
    this.appBarLayout = appBarLayout;
    this.avatarLayout = avatarLayout;
    this.flowMedal = flowMedal;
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
    this.appBar = appBar;
    this.avatarMarginTopSpace = avatarMarginTopSpace;
    this.avatarAndNameBarrier = avatarAndNameBarrier;
    this.clHeadInfo = clHeadInfo;
    this.clIpUserTool = clIpUserTool;
    this.clUserInfo = clUserInfo;
    this.coordinator = coordinator;
    this.ipUserBanner = ipUserBanner;
    this.ivAvatarBoxAnimationContainer = ivAvatarBoxAnimationContainer;
    this.ivHeaderBg = ivHeaderBg;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBorder = ivUserAvatarBorder;
    this.medalFlowContainer = medalFlowContainer;
    this.flowMedalParentContainer = flowMedalParentContainer;
    this.pageEmptyView = pageEmptyView;
    this.clFlagContainer = clFlagContainer;
    this.flowUserTag = flowUserTag;
    this.llUserCountContainer = llUserCountContainer;
    this.locationSpace = locationSpace;
    this.recyclerIpUserTool = recyclerIpUserTool;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleBarSpace = titleBarSpace;
    this.toolbar = toolbar;
    this.tvFollowDiscussCount = tvFollowDiscussCount;
    this.tvGetMedalTips = tvGetMedalTips;
    this.tvIdeaCount = tvIdeaCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLiveIng = tvLiveIng;
    this.tvUserDesc = tvUserDesc;
    this.tvUserFlag = tvUserFlag;
    this.tvUserFlag1 = tvUserFlag1;
    this.tvUserFlag2 = tvUserFlag2;
    this.tvUserFlag3 = tvUserFlag3;
    this.tvUserName = tvUserName;
    this.vToolbarPlace = vToolbarPlace;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component and, through the two-argument overload, inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. root supplies layout params, and
   * the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates R.layout.fragment_user_center and builds the binding registered for
   * that layout, returned as this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attach false, so the returned root has no parent
   * layout params until something adds it to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which concrete class to build from the view; the result is
    // cast to this type.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
