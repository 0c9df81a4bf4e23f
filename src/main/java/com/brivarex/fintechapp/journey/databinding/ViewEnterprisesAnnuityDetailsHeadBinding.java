/*
 * Resolves the children of the view_enterprises_annuity_details_head layout into final fields.
 * inflate creates the tree and hands its root to bind. bind looks each child up by id in a fixed
 * order and, only once all are found, passes them with the root to the private constructor. The
 * fields never change after construction. The five AssetsTypeLayout children, the IndicatorView
 * and the ViewPager are each looked up on their own, like the plain TextViews.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.AssetsTypeLayout;

/**
 * Binding for R.layout.view_enterprises_annuity_details_head: twenty required children under a
 * RelativeLayout root. bind resolves all of them or throws.
 */
public final class ViewEnterprisesAnnuityDetailsHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind stores the very view it was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerRl;

  /**
   * Typed as plain View, as is viewAsset, so callers need a cast to use anything beyond View
   * methods.
   */
  @NonNull
  public final View clBackgroundFund;

  @NonNull
  public final ViewPager ivBanner;

  /**
   * The banner pager and its IndicatorView are bound independently. Nothing here links the
   * indicator to the pager, so callers must connect them.
   */
  @NonNull
  public final IndicatorView ivBannerIndicator;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final TextView tvAccumulateIncome;

  @NonNull
  public final TextView tvAssetFlow;

  @NonNull
  public final TextView tvAssetIm;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetLeft;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewAsset;

  @NonNull
  public final AssetsTypeLayout viewAuto;

  @NonNull
  public final AssetsTypeLayout viewCycle;

  @NonNull
  public final AssetsTypeLayout viewMonthlyIncome;

  @NonNull
  public final AssetsTypeLayout viewName;

  @NonNull
  public final AssetsTypeLayout viewPlatform;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaches it as
   * null.
   */
  private ViewEnterprisesAnnuityDetailsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRl, @NonNull View clBackgroundFund,
      @NonNull ViewPager ivBanner, @NonNull IndicatorView ivBannerIndicator,
      @NonNull LinearLayout llTarget, @NonNull TextView tvAccumulateIncome,
      @NonNull TextView tvAssetFlow, @NonNull TextView tvAssetIm, @NonNull TextView tvEdit,
      @NonNull TextView tvLookAll, @NonNull TextView tvNote, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetLeft, @NonNull TextView tvTotalMoney, @NonNull View viewAsset,
      @NonNull AssetsTypeLayout viewAuto, @NonNull AssetsTypeLayout viewCycle,
      @NonNull AssetsTypeLayout viewMonthlyIncome, @NonNull AssetsTypeLayout viewName,
      @NonNull AssetsTypeLayout viewPlatform) {
    this.rootView = rootView;
    this.bannerRl = bannerRl;
    this.clBackgroundFund = clBackgroundFund;
    this.ivBanner = ivBanner;
    this.ivBannerIndicator = ivBannerIndicator;
    this.llTarget = llTarget;
    this.tvAccumulateIncome = tvAccumulateIncome;
    this.tvAssetFlow = tvAssetFlow;
    this.tvAssetIm = tvAssetIm;
    this.tvEdit = tvEdit;
    this.tvLookAll = tvLookAll;
    this.tvNote = tvNote;
    this.tvTarget = tvTarget;
    this.tvTargetLeft = tvTargetLeft;
    this.tvTotalMoney = tvTotalMoney;
    this.viewAsset = viewAsset;
    this.viewAuto = viewAuto;
    this.viewCycle = viewCycle;
    this.viewMonthlyIncome = viewMonthlyIncome;
    this.viewName = viewName;
    this.viewPlatform = viewPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterprisesAnnuityDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterprisesAnnuityDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's own root, which is
    // what bind needs. Inflating with attach true would return parent instead. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_enterprises_annuity_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterprisesAnnuityDetailsHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the child that was not found. The
    // labelled block lets every failure share the single throw below.
    missingId: {
      // Order matters only for the error. If both tv_note and view_name are missing, the message
      // names tv_note, because it is checked first and bind stops there.
      id = R.id.banner_rl;
      RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerRl == null) {
        break missingId;
      }

      id = R.id.cl_background_fund;
      // Any view type is accepted for this id, so only its absence can fail here. The typed
      // lookups rely on the generic return of findChildViewById. They can fail with
      // ClassCastException if the view found under an id has another type.
      View clBackgroundFund = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundFund == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ViewPager ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_indicator;
      IndicatorView ivBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.tv_accumulate_income;
      TextView tvAccumulateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulateIncome == null) {
        break missingId;
      }

      id = R.id.tv_asset_flow;
      TextView tvAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFlow == null) {
        break missingId;
      }

      id = R.id.tv_asset_im;
      TextView tvAssetIm = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIm == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_left;
      TextView tvTargetLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLeft == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_asset;
      View viewAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewAsset == null) {
        break missingId;
      }

      id = R.id.view_auto;
      AssetsTypeLayout viewAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewAuto == null) {
        break missingId;
      }

      id = R.id.view_cycle;
      AssetsTypeLayout viewCycle = ViewBindings.findChildViewById(rootView, id);
      if (viewCycle == null) {
        break missingId;
      }

      id = R.id.view_monthly_income;
      AssetsTypeLayout viewMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.view_name;
      AssetsTypeLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_platform;
      AssetsTypeLayout viewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (viewPlatform == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A root of another type therefore
      // fails only when every child exists, and it fails with ClassCastException instead of the
      // missing-view message.
      return new ViewEnterprisesAnnuityDetailsHeadBinding((RelativeLayout) rootView, bannerRl,
          clBackgroundFund, ivBanner, ivBannerIndicator, llTarget, tvAccumulateIncome, tvAssetFlow,
          tvAssetIm, tvEdit, tvLookAll, tvNote, tvTarget, tvTargetLeft, tvTotalMoney, viewAsset,
          viewAuto, viewCycle, viewMonthlyIncome, viewName, viewPlatform);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, a
    // missing ll_target gives a message ending in id/ll_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
