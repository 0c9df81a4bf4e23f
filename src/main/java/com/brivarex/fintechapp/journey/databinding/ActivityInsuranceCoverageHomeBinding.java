/*
 * Binds the views of the insurance coverage home layout to typed fields, so callers can reach them
 * without looking each one up. inflate builds the view tree from
 * R.layout.activity_insurance_coverage_home and passes it to bind. bind fetches each required
 * child by id, binds the nested brand list layout through its own binding, and hands everything to
 * the private constructor. The root must be a SmartRefreshLayout, and that one object is kept both
 * as the root and as refreshLayout. The first missing child stops the lookups and ends in a
 * NullPointerException that names that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityInsuranceCoverageHomeBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is the same instance as refreshLayout, because bind
   * casts the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout insuranceInfoLayout;

  @NonNull
  public final CommonRefreshHeader refreshHeader;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final Guideline amountEndGuideline;

  /**
   * This is a binding for the included brand list layout, not a raw view. bind creates it from the
   * view with id includeInsurancePolicies, so that layout's own required children must also exist.
   */
  @NonNull
  public final LayoutInsuranceHomeBrandListBinding insurancePoliciesBinding;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cardBottomBgImage;

  @NonNull
  public final ImageView brandHealthImage;

  @NonNull
  public final ImageView healthParentImage;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final LinearLayoutCompat healthLayout;

  @NonNull
  public final LinearLayoutCompat kkContainerLayout;

  /**
   * bind does not look this up by id. It takes it by casting the root view, so it is always
   * identical to rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView healthLifeText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView insuranceValueText;

  @NonNull
  public final TextView lifeInsuranceTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final TextView uploadPart1Text;

  @NonNull
  public final View familyMemberView;

  @NonNull
  public final View totalAmountView;

  @NonNull
  public final View uploadClickAreaView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityInsuranceCoverageHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout insuranceInfoLayout, @NonNull CommonRefreshHeader refreshHeader,
      @NonNull LinearLayoutCompat titleLayout, @NonNull Guideline amountEndGuideline,
      @NonNull LayoutInsuranceHomeBrandListBinding insurancePoliciesBinding,
      @NonNull ImageView backImage, @NonNull ImageView cardBottomBgImage,
      @NonNull ImageView brandHealthImage, @NonNull ImageView healthParentImage,
      @NonNull ImageView topBgImage, @NonNull LinearLayoutCompat healthLayout,
      @NonNull LinearLayoutCompat kkContainerLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView countText, @NonNull TextView healthLifeText,
      @NonNull TextView insuranceText, @NonNull TextView insuranceValueText,
      @NonNull TextView lifeInsuranceTitleText, @NonNull TextView nameText,
      @NonNull TextView sumText, @NonNull TextView uploadText, @NonNull TextView uploadPart1Text,
      @NonNull View familyMemberView, @NonNull View totalAmountView,
      @NonNull View uploadClickAreaView) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.insuranceInfoLayout = insuranceInfoLayout;
    this.refreshHeader = refreshHeader;
    this.titleLayout = titleLayout;
    this.amountEndGuideline = amountEndGuideline;
    this.insurancePoliciesBinding = insurancePoliciesBinding;
    this.backImage = backImage;
    this.cardBottomBgImage = cardBottomBgImage;
    this.brandHealthImage = brandHealthImage;
    this.healthParentImage = healthParentImage;
    this.topBgImage = topBgImage;
    this.healthLayout = healthLayout;
    this.kkContainerLayout = kkContainerLayout;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
    this.healthLifeText = healthLifeText;
    this.insuranceText = insuranceText;
    this.insuranceValueText = insuranceValueText;
    this.lifeInsuranceTitleText = lifeInsuranceTitleText;
    this.nameText = nameText;
    this.sumText = sumText;
    this.uploadText = uploadText;
    this.uploadPart1Text = uploadPart1Text;
    this.familyMemberView = familyMemberView;
    this.totalAmountView = totalAmountView;
    this.uploadClickAreaView = uploadClickAreaView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is placed nowhere and the caller
   * must add getRoot() itself.
   */
  @NonNull
  public static ActivityInsuranceCoverageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach set to false, and the root is added by hand afterwards. This
   * way the view handed to bind is the layout's own root, which bind casts. Passing parent still
   * lets inflation use it to build layout params. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityInsuranceCoverageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_coverage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns as soon as all of them are found.
   * rootView must be a SmartRefreshLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityInsuranceCoverageHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // This is a labeled block: any failed lookup breaks out past the return, so control reaches
    // the throw below only when a view was missing.
    missingId: {
      // Each id is assigned before its lookup, so after a break id names exactly the view that was
      // null. For example, if tvCount is absent, every earlier lookup succeeded, the error reports
      // tvCount, and the later views are never searched.
      id = R.id.banner;
      // findChildViewById searches only below rootView and returns null instead of throwing when
      // the id is absent.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clInsuranceInfo;
      ConstraintLayout insuranceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoLayout == null) {
        break missingId;
      }

      id = R.id.commonRefresh;
      CommonRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.flTitle;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.glAmountEnd;
      Guideline amountEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (amountEndGuideline == null) {
        break missingId;
      }

      id = R.id.includeInsurancePolicies;
      View insurancePoliciesView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePoliciesView == null) {
        break missingId;
      }
      // The nested bind runs only after the include's view was found. If that layout lacks one of
      // its own children, its bind throws before the remaining outer lookups run.
      LayoutInsuranceHomeBrandListBinding insurancePoliciesBinding = LayoutInsuranceHomeBrandListBinding.bind(insurancePoliciesView);

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivCardBottomBg;
      ImageView cardBottomBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBgImage == null) {
        break missingId;
      }

      id = R.id.ivHSBCHealth;
      ImageView brandHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (brandHealthImage == null) {
        break missingId;
      }

      id = R.id.ivHealthParent;
      ImageView healthParentImage = ViewBindings.findChildViewById(rootView, id);
      if (healthParentImage == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.llHealth;
      LinearLayoutCompat healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.llKkContainer;
      LinearLayoutCompat kkContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kkContainerLayout == null) {
        break missingId;
      }

      // The root is not among its own children, so it is taken by cast instead of by lookup. A
      // root of any other type fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvHealthLife;
      TextView healthLifeText = ViewBindings.findChildViewById(rootView, id);
      if (healthLifeText == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.tvInsuranceValue;
      TextView insuranceValueText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceValueText == null) {
        break missingId;
      }

      id = R.id.tvLifeInsuranceTitle;
      TextView lifeInsuranceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsuranceTitleText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.tvUploadPart1;
      TextView uploadPart1Text = ViewBindings.findChildViewById(rootView, id);
      if (uploadPart1Text == null) {
        break missingId;
      }

      id = R.id.viewFamilyMember;
      View familyMemberView = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberView == null) {
        break missingId;
      }

      id = R.id.viewTotalAmount;
      View totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      id = R.id.viewUploadClickArea;
      View uploadClickAreaView = ViewBindings.findChildViewById(rootView, id);
      if (uploadClickAreaView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView field.
      return new ActivityInsuranceCoverageHomeBinding((SmartRefreshLayout) rootView, banner,
          contentLayout, insuranceInfoLayout, refreshHeader, titleLayout, amountEndGuideline,
          insurancePoliciesBinding, backImage, cardBottomBgImage, brandHealthImage,
          healthParentImage, topBgImage, healthLayout, kkContainerLayout, refreshLayout, countText,
          healthLifeText, insuranceText, insuranceValueText, lifeInsuranceTitleText, nameText,
          sumText, uploadText, uploadPart1Text, familyMemberView, totalAmountView,
          uploadClickAreaView);
    }
    // Converts the numeric id to its full resource name (package, type and entry), so the message
    // shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of bind and inflate need no try block.
    // A mismatch between layout and binding shows up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
