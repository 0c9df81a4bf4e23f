/*
 * Binds the views of the activity_vip_authorize_result layout in the same manner as the
 * achievement screen binding. The inflate overloads build the tree and pass its root to bind. bind
 * wraps four included sub-layouts in their own bindings and looks up five plain views, creating
 * the binding only if all of them are found. The first absent id stops the search and is reported
 * through a NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

@SuppressWarnings("unused")
public final class ActivityVipAuthorizeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id authorize_result_layout, so the field name does not match the id
   * that bind looks up.
   */
  @NonNull
  public final IncludeVipAuthorizeTopBinding authorizeTop;

  @NonNull
  public final IncludeVipNewRecommendBinding includeActiveLayout;

  @NonNull
  public final IncludeVipBannerBinding includeBannerLayout;

  @NonNull
  public final IncludeVipResultClManagerBinding includeClManager;

  /**
   * Looked up by R.id.ivBack, a different id from the iv_back used by the achievement binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTopNavi;

  @NonNull
  public final Button seeDetailBtn;

  @NonNull
  public final LinearLayoutCompat seeDetailBtnLl;

  @NonNull
  public final TextView vipAuthTitle;

  private ActivityVipAuthorizeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeVipAuthorizeTopBinding authorizeTop,
      @NonNull IncludeVipNewRecommendBinding includeActiveLayout,
      @NonNull IncludeVipBannerBinding includeBannerLayout,
      @NonNull IncludeVipResultClManagerBinding includeClManager, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llTopNavi, @NonNull Button seeDetailBtn,
      @NonNull LinearLayoutCompat seeDetailBtnLl, @NonNull TextView vipAuthTitle) {
    this.rootView = rootView;
    this.authorizeTop = authorizeTop;
    this.includeActiveLayout = includeActiveLayout;
    this.includeBannerLayout = includeBannerLayout;
    this.includeClManager = includeClManager;
    this.ivBack = ivBack;
    this.llTopNavi = llTopNavi;
    this.seeDetailBtn = seeDetailBtn;
    this.seeDetailBtnLl = seeDetailBtnLl;
    this.vipAuthTitle = vipAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAuthorizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAuthorizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent; attaching happens
    // just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_authorize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAuthorizeResultBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in declaration order, so the first missing id wins. For example, if both
    // include_cl_manager and vip_auth_title are absent, the message names include_cl_manager.
    missingId: {
      id = R.id.authorize_result_layout;
      View authorizeResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeResultLayout == null) {
        break missingId;
      }
      IncludeVipAuthorizeTopBinding binding_authorizeResultLayout = IncludeVipAuthorizeTopBinding.bind(authorizeResultLayout);

      id = R.id.include_active_layout;
      View includeActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeActiveLayout == null) {
        break missingId;
      }
      IncludeVipNewRecommendBinding binding_includeActiveLayout = IncludeVipNewRecommendBinding.bind(includeActiveLayout);

      id = R.id.include_banner_layout;
      View includeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerLayout == null) {
        break missingId;
      }
      IncludeVipBannerBinding binding_includeBannerLayout = IncludeVipBannerBinding.bind(includeBannerLayout);

      id = R.id.include_cl_manager;
      View includeClManager = ViewBindings.findChildViewById(rootView, id);
      if (includeClManager == null) {
        break missingId;
      }
      IncludeVipResultClManagerBinding binding_includeClManager = IncludeVipResultClManagerBinding.bind(includeClManager);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopNavi;
      LinearLayoutCompat llTopNavi = ViewBindings.findChildViewById(rootView, id);
      if (llTopNavi == null) {
        break missingId;
      }

      id = R.id.see_detail_btn;
      Button seeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailBtn == null) {
        break missingId;
      }

      id = R.id.see_detail_btn_ll;
      LinearLayoutCompat seeDetailBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailBtnLl == null) {
        break missingId;
      }

      id = R.id.vip_auth_title;
      TextView vipAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipAuthTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, and arguments are
      // passed by position in constructor order.
      return new ActivityVipAuthorizeResultBinding((ConstraintLayout) rootView,
          binding_authorizeResultLayout, binding_includeActiveLayout, binding_includeBannerLayout,
          binding_includeClManager, ivBack, llTopNavi, seeDetailBtn, seeDetailBtnLl, vipAuthTitle);
    }
    // Reached only through a break, with id still holding the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
