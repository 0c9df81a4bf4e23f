/*
 * Binds the views of the activity_vip_achievement layout to typed fields, so callers reach each
 * view without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by resource id in a fixed order. For each included
 * sub-layout, it wraps the found root in that layout's own binding class. Only when every lookup
 * succeeds does bind call the private constructor, which stores the references in final fields;
 * otherwise the first absent id stops the search and is reported through a NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.vip.widget.VipBadgeVPIndicator;
import com.brivarex.fintechapp.journey.vip.widget.VipInsuranceAchievementTab;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding's references never change after creation. Nine public fields hold nested bindings for
 * included layouts rather than views; their inner views are reached through those bindings' own
 * fields.
 */
@SuppressWarnings("unused")
public final class ActivityVipAchievementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBenefit;

  @NonNull
  public final ConstraintLayout clLevelInfo;

  @NonNull
  public final LinearLayoutCompat clManager;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout currentScoreCl;

  /**
   * Holds the binding built from the include_active_layout root, not the root View itself; the
   * included layout's views are read through this object's fields.
   */
  @NonNull
  public final IncludeVipNewRecommendBinding includeActiveLayout;

  @NonNull
  public final IncludeVipBannerBinding includeBannerLayout;

  @NonNull
  public final IncludeVipAchieveInsuranceLockNewBinding includeInsuranceLock;

  @NonNull
  public final IncludeVipBenefitBinding includeLimitBenefit;

  @NonNull
  public final IncludeVipPrivateBankCustomBinding includePrivateBank;

  @NonNull
  public final IncludeVipServicePackageLayoutBinding includeServicePackage;

  @NonNull
  public final IncludeVipAchievementTaskBinding includeTaskLayout;

  @NonNull
  public final ItemAchievePageNoticeBinding includeTreasureNotice;

  @NonNull
  public final ImageView ivBack;

  /**
   * Its type follows the TextView lookup in bind, so only TextView methods are available through
   * this field despite its prefix.
   */
  @NonNull
  public final TextView ivBenefitMore;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ShapeableImageView ivManager;

  /**
   * Typed as SeekBar in both this field and the lookup in bind; the two types must stay in step,
   * because the lookup's generic result is assigned to this type without an explicit cast.
   */
  @NonNull
  public final SeekBar pbScore;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentLevelScoreEnd;

  @NonNull
  public final TextView tvCurrentLevelScoreLack;

  @NonNull
  public final TextView tvCurrentLevelScoreStart;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInsuranceExpireDate;

  @NonNull
  public final TextView tvManagerContact;

  @NonNull
  public final TextView tvManagerDesc;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvManagerTitle;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VipInsuranceAchievementTab vipTab;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vmTitle;

  @NonNull
  public final ViewPager2 vpAchievement;

  @NonNull
  public final VipBadgeVPIndicator vpIndicator;

  @NonNull
  public final ImageView vwHead;

  @NonNull
  public final View vwTitle;

  /**
   * Declared after vwTitle, and its constructor parameter and bind lookup also come last. Because
   * the constructor takes all references by position, moving any of the three means moving the
   * other two.
   */
  @NonNull
  public final LayoutBenefitRedeemResultBinding includeInfoLayout;

  /**
   * Takes 45 arguments by position, and many share the same type (for example, the run of
   * TextViews). Swapping two of them in the call from bind still compiles but stores each view
   * under the wrong field.
   */
  private ActivityVipAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBenefit, @NonNull ConstraintLayout clLevelInfo,
      @NonNull LinearLayoutCompat clManager, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout currentScoreCl,
      @NonNull IncludeVipNewRecommendBinding includeActiveLayout,
      @NonNull IncludeVipBannerBinding includeBannerLayout,
      @NonNull IncludeVipAchieveInsuranceLockNewBinding includeInsuranceLock,
      @NonNull IncludeVipBenefitBinding includeLimitBenefit,
      @NonNull IncludeVipPrivateBankCustomBinding includePrivateBank,
      @NonNull IncludeVipServicePackageLayoutBinding includeServicePackage,
      @NonNull IncludeVipAchievementTaskBinding includeTaskLayout,
      @NonNull ItemAchievePageNoticeBinding includeTreasureNotice, @NonNull ImageView ivBack,
      @NonNull TextView ivBenefitMore, @NonNull ImageView ivBottom,
      @NonNull ShapeableImageView ivManager, @NonNull SeekBar pbScore, @NonNull RecyclerView rvBenefit,
      @NonNull ImageView shareImg, @NonNull NestedScrollView svContent,
      @NonNull TextView tvBenefitTitle, @NonNull TextView tvBottom,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvCurrentLevelScoreEnd,
      @NonNull TextView tvCurrentLevelScoreLack, @NonNull TextView tvCurrentLevelScoreStart,
      @NonNull TextView tvCurrentScore, @NonNull TextView tvCurrentTitle,
      @NonNull TextView tvExpireDate, @NonNull TextView tvInsuranceExpireDate,
      @NonNull TextView tvManagerContact, @NonNull TextView tvManagerDesc,
      @NonNull TextView tvManagerLabel, @NonNull TextView tvManagerTitle,
      @NonNull TextView tvRules, @NonNull TextView tvTitle,
      @NonNull VipInsuranceAchievementTab vipTab, @NonNull View vmTitle,
      @NonNull ViewPager2 vpAchievement, @NonNull VipBadgeVPIndicator vpIndicator,
      @NonNull ImageView vwHead, @NonNull View vwTitle,
      @NonNull LayoutBenefitRedeemResultBinding includeInfoLayout) {
    // Each assignment stores its parameter exactly once; their order has no effect on the result.
    this.includeInfoLayout = includeInfoLayout;
    this.rootView = rootView;
    this.clBenefit = clBenefit;
    this.clLevelInfo = clLevelInfo;
    this.clManager = clManager;
    this.clTitle = clTitle;
    this.currentScoreCl = currentScoreCl;
    this.includeActiveLayout = includeActiveLayout;
    this.includeBannerLayout = includeBannerLayout;
    this.includeInsuranceLock = includeInsuranceLock;
    this.includeLimitBenefit = includeLimitBenefit;
    this.includePrivateBank = includePrivateBank;
    this.includeServicePackage = includeServicePackage;
    this.includeTaskLayout = includeTaskLayout;
    this.includeTreasureNotice = includeTreasureNotice;
    this.ivBack = ivBack;
    this.ivBenefitMore = ivBenefitMore;
    this.ivBottom = ivBottom;
    this.ivManager = ivManager;
    this.pbScore = pbScore;
    this.rvBenefit = rvBenefit;
    this.shareImg = shareImg;
    this.svContent = svContent;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBottom = tvBottom;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelScoreEnd = tvCurrentLevelScoreEnd;
    this.tvCurrentLevelScoreLack = tvCurrentLevelScoreLack;
    this.tvCurrentLevelScoreStart = tvCurrentLevelScoreStart;
    this.tvCurrentScore = tvCurrentScore;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvInsuranceExpireDate = tvInsuranceExpireDate;
    this.tvManagerContact = tvManagerContact;
    this.tvManagerDesc = tvManagerDesc;
    this.tvManagerLabel = tvManagerLabel;
    this.tvManagerTitle = tvManagerTitle;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
    this.vipTab = vipTab;
    this.vmTitle = vmTitle;
    this.vpAchievement = vpAchievement;
    this.vpIndicator = vpIndicator;
    this.vwHead = vwHead;
    this.vwTitle = vwTitle;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore not attached anywhere, and its layout_
   * attributes from the XML are not resolved against a parent until it is added to one.
   */
  @NonNull
  public static ActivityVipAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search and cast
    // the wrong view. The parent is still passed so the root receives matching layout params.
    View root = inflater.inflate(R.layout.activity_vip_achievement, parent, false);
    // Attaches manually after inflation. A null parent with attachToParent true fails here with a
    // NullPointerException, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here, freshly inflated views and existing views passed in by callers follow the same
    // lookup path.
    return bind(root);
  }

  /**
   * Example: if cl_benefit is found but clLevelInfo is not, the block breaks with id set to
   * R.id.clLevelInfo. The exception message then ends with that resource's full name, of the form
   * package:id/clLevelInfo, and no binding is returned.
   */
  @NonNull
  public static ActivityVipAchievementBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every successful path leaves this labeled block through the return at its end. The only way
    // to reach the code after it is a break, so the throw below runs exactly when a lookup came
    // back null.
    missingId: {
      // id is set before each lookup, so that when a break occurs it always names the view that
      // was just missing.
      id = R.id.cl_benefit;
      ConstraintLayout clBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clBenefit == null) {
        break missingId;
      }

      id = R.id.clLevelInfo;
      ConstraintLayout clLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLevelInfo == null) {
        break missingId;
      }

      id = R.id.cl_manager;
      LinearLayoutCompat clManager = ViewBindings.findChildViewById(rootView, id);
      if (clManager == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.current_score_cl;
      ConstraintLayout currentScoreCl = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreCl == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View because only their root is known here; the
      // next step hands that root to the nested binding's bind.
      id = R.id.include_active_layout;
      View includeActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeActiveLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from this lookup.
      IncludeVipNewRecommendBinding binding_includeActiveLayout = IncludeVipNewRecommendBinding.bind(includeActiveLayout);

      id = R.id.include_banner_layout;
      View includeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerLayout == null) {
        break missingId;
      }
      IncludeVipBannerBinding binding_includeBannerLayout = IncludeVipBannerBinding.bind(includeBannerLayout);

      id = R.id.include_insurance_lock;
      View includeInsuranceLock = ViewBindings.findChildViewById(rootView, id);
      if (includeInsuranceLock == null) {
        break missingId;
      }
      IncludeVipAchieveInsuranceLockNewBinding binding_includeInsuranceLock = IncludeVipAchieveInsuranceLockNewBinding.bind(includeInsuranceLock);

      id = R.id.include_limit_benefit;
      View includeLimitBenefit = ViewBindings.findChildViewById(rootView, id);
      if (includeLimitBenefit == null) {
        break missingId;
      }
      IncludeVipBenefitBinding binding_includeLimitBenefit = IncludeVipBenefitBinding.bind(includeLimitBenefit);

      id = R.id.include_private_bank;
      View includePrivateBank = ViewBindings.findChildViewById(rootView, id);
      if (includePrivateBank == null) {
        break missingId;
      }
      IncludeVipPrivateBankCustomBinding binding_includePrivateBank = IncludeVipPrivateBankCustomBinding.bind(includePrivateBank);

      id = R.id.include_service_package;
      View includeServicePackage = ViewBindings.findChildViewById(rootView, id);
      if (includeServicePackage == null) {
        break missingId;
      }
      IncludeVipServicePackageLayoutBinding binding_includeServicePackage = IncludeVipServicePackageLayoutBinding.bind(includeServicePackage);

      id = R.id.include_task_layout;
      View includeTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskLayout == null) {
        break missingId;
      }
      IncludeVipAchievementTaskBinding binding_includeTaskLayout = IncludeVipAchievementTaskBinding.bind(includeTaskLayout);

      id = R.id.include_treasure_notice;
      View includeTreasureNotice = ViewBindings.findChildViewById(rootView, id);
      if (includeTreasureNotice == null) {
        break missingId;
      }
      ItemAchievePageNoticeBinding binding_includeTreasureNotice = ItemAchievePageNoticeBinding.bind(includeTreasureNotice);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_benefit_more;
      TextView ivBenefitMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitMore == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ShapeableImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.pb_score;
      SeekBar pbScore = ViewBindings.findChildViewById(rootView, id);
      if (pbScore == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_benefit_title;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_level_score_end;
      TextView tvCurrentLevelScoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelScoreEnd == null) {
        break missingId;
      }

      id = R.id.tv_current_level_score_lack;
      TextView tvCurrentLevelScoreLack = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelScoreLack == null) {
        break missingId;
      }

      id = R.id.tv_current_level_score_start;
      TextView tvCurrentLevelScoreStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelScoreStart == null) {
        break missingId;
      }

      id = R.id.tv_current_score;
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // This id is camelCase, unlike most ids here. The R.id names mirror the android:id values in
      // the XML, so renaming either side alone breaks compilation.
      id = R.id.tvInsuranceExpireDate;
      TextView tvInsuranceExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_manager_contact;
      TextView tvManagerContact = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerContact == null) {
        break missingId;
      }

      id = R.id.tv_manager_desc;
      TextView tvManagerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerDesc == null) {
        break missingId;
      }

      id = R.id.tv_manager_label;
      TextView tvManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerLabel == null) {
        break missingId;
      }

      id = R.id.tv_manager_title;
      TextView tvManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipTab;
      VipInsuranceAchievementTab vipTab = ViewBindings.findChildViewById(rootView, id);
      if (vipTab == null) {
        break missingId;
      }

      id = R.id.vm_title;
      View vmTitle = ViewBindings.findChildViewById(rootView, id);
      if (vmTitle == null) {
        break missingId;
      }

      id = R.id.vp_achievement;
      ViewPager2 vpAchievement = ViewBindings.findChildViewById(rootView, id);
      if (vpAchievement == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      VipBadgeVPIndicator vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.vw_head;
      ImageView vwHead = ViewBindings.findChildViewById(rootView, id);
      if (vwHead == null) {
        break missingId;
      }

      id = R.id.vw_title;
      View vwTitle = ViewBindings.findChildViewById(rootView, id);
      if (vwTitle == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run top to bottom, a layout missing both
      // vw_title and include_info_layout reports only vw_title.
      id = R.id.include_info_layout;
      View includeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoLayout == null) {
        break missingId;
      }
      LayoutBenefitRedeemResultBinding binding_includeInfoLayout = LayoutBenefitRedeemResultBinding.bind(includeInfoLayout);

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails here with a ClassCastException, not the missing-view error.
      return new ActivityVipAchievementBinding((ConstraintLayout) rootView, clBenefit, clLevelInfo,
          clManager, clTitle, currentScoreCl, binding_includeActiveLayout, binding_includeBannerLayout,
          binding_includeInsuranceLock, binding_includeLimitBenefit, binding_includePrivateBank,
          binding_includeServicePackage, binding_includeTaskLayout, binding_includeTreasureNotice,
          ivBack, ivBenefitMore, ivBottom, ivManager, pbScore, rvBenefit, shareImg, svContent,
          tvBenefitTitle, tvBottom, tvCurrentLevel, tvCurrentLevelScoreEnd, tvCurrentLevelScoreLack,
          tvCurrentLevelScoreStart, tvCurrentScore, tvCurrentTitle, tvExpireDate,
          tvInsuranceExpireDate, tvManagerContact, tvManagerDesc, tvManagerLabel, tvManagerTitle,
          tvRules, tvTitle, vipTab, vmTitle, vpAchievement, vpIndicator, vwHead, vwTitle, binding_includeInfoLayout);
    }
    // Turns the numeric id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an unchecked NullPointerException rather than a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
