/*
 * Gives typed access to the LinearLayout root of view_insurance_top_tips and fifteen descendants:
 * a ConstraintLayout, a FrameLayout, six ImageViews and three LinearLayouts named after banners
 * one, two and three, two NoScrollRecyclerViews, a MoneyTextView and a plain View. inflate builds
 * the tree and hands its root to bind; bind resolves the fifteen ids in a fixed order and, only if
 * all are found, calls the private constructor, so no instance carries an unresolved view. The
 * first id that fails to resolve is reported in the exception.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.NoScrollRecyclerView;

/**
 * View binding for view_insurance_top_tips: the views of that layout that the code reaches, by id.
 */
public final class ViewInsuranceTopTipsBinding implements ViewBinding {
  /**
   * The root is a separate LinearLayout from llBannerOne, llBannerTwo and llBannerThree; only this
   * one is returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flRiskTips;

  @NonNull
  public final ImageView ivBannerOne;

  @NonNull
  public final ImageView ivBannerThreeLeft;

  @NonNull
  public final ImageView ivBannerThreeMiddle;

  @NonNull
  public final ImageView ivBannerThreeRight;

  @NonNull
  public final ImageView ivBannerTwoLeft;

  @NonNull
  public final ImageView ivBannerTwoRight;

  /**
   * Declared as LinearLayout, so the ll_banner_one view in the layout must be a LinearLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBannerOne;

  @NonNull
  public final LinearLayout llBannerThree;

  @NonNull
  public final LinearLayout llBannerTwo;

  /**
   * rv_risk and rv_sub_risk are typed as NoScrollRecyclerView; the layout must declare that class
   * or a subclass for these ids.
   */
  @NonNull
  public final NoScrollRecyclerView rvRisk;

  @NonNull
  public final NoScrollRecyclerView rvSubRisk;

  /**
   * Typed as MoneyTextView, so tv_premium must be that class in the layout for bind to succeed.
   */
  @NonNull
  public final MoneyTextView tvPremium;

  /**
   * Held as a plain View; only View methods are available on v_sub_risk_bg without a cast.
   */
  @NonNull
  public final View vSubRiskBg;

  private ViewInsuranceTopTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flRiskTips,
      @NonNull ImageView ivBannerOne,
      @NonNull ImageView ivBannerThreeLeft,
      @NonNull ImageView ivBannerThreeMiddle,
      @NonNull ImageView ivBannerThreeRight,
      @NonNull ImageView ivBannerTwoLeft,
      @NonNull ImageView ivBannerTwoRight,
      @NonNull LinearLayout llBannerOne,
      @NonNull LinearLayout llBannerThree,
      @NonNull LinearLayout llBannerTwo,
      @NonNull NoScrollRecyclerView rvRisk,
      @NonNull NoScrollRecyclerView rvSubRisk,
      @NonNull MoneyTextView tvPremium,
      @NonNull View vSubRiskBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flRiskTips = flRiskTips;
    this.ivBannerOne = ivBannerOne;
    this.ivBannerThreeLeft = ivBannerThreeLeft;
    this.ivBannerThreeMiddle = ivBannerThreeMiddle;
    this.ivBannerThreeRight = ivBannerThreeRight;
    this.ivBannerTwoLeft = ivBannerTwoLeft;
    this.ivBannerTwoRight = ivBannerTwoRight;
    this.llBannerOne = llBannerOne;
    this.llBannerThree = llBannerThree;
    this.llBannerTwo = llBannerTwo;
    this.rvRisk = rvRisk;
    this.rvSubRisk = rvSubRisk;
    this.tvPremium = tvPremium;
    this.vSubRiskBg = vSubRiskBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and its XML layout parameters
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // the parent, while parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.view_insurance_top_tips, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceTopTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Fifteen lookups run in order and the first failure breaks out with id still set; for
    // example, if cl_content through iv_banner_two_right are found but ll_banner_one is not, the
    // message names ll_banner_one even when rv_risk or later views are missing as well.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_risk_tips;
      FrameLayout flRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (flRiskTips == null) {
        break missingId;
      }

      id = R.id.iv_banner_one;
      ImageView ivBannerOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerOne == null) {
        break missingId;
      }

      id = R.id.iv_banner_three_left;
      ImageView ivBannerThreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerThreeLeft == null) {
        break missingId;
      }

      id = R.id.iv_banner_three_middle;
      ImageView ivBannerThreeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerThreeMiddle == null) {
        break missingId;
      }

      id = R.id.iv_banner_three_right;
      ImageView ivBannerThreeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerThreeRight == null) {
        break missingId;
      }

      id = R.id.iv_banner_two_left;
      ImageView ivBannerTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTwoLeft == null) {
        break missingId;
      }

      id = R.id.iv_banner_two_right;
      ImageView ivBannerTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTwoRight == null) {
        break missingId;
      }

      id = R.id.ll_banner_one;
      LinearLayout llBannerOne = ViewBindings.findChildViewById(rootView, id);
      if (llBannerOne == null) {
        break missingId;
      }

      id = R.id.ll_banner_three;
      LinearLayout llBannerThree = ViewBindings.findChildViewById(rootView, id);
      if (llBannerThree == null) {
        break missingId;
      }

      id = R.id.ll_banner_two;
      LinearLayout llBannerTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBannerTwo == null) {
        break missingId;
      }

      id = R.id.rv_risk;
      NoScrollRecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.rv_sub_risk;
      NoScrollRecyclerView rvSubRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvSubRisk == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      MoneyTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.v_sub_risk_bg;
      View vSubRiskBg = ViewBindings.findChildViewById(rootView, id);
      if (vSubRiskBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // reached only after all fifteen lookups succeed.
      return new ViewInsuranceTopTipsBinding((LinearLayout) rootView, clContent, flRiskTips, ivBannerOne, ivBannerThreeLeft, ivBannerThreeMiddle, ivBannerThreeRight, ivBannerTwoLeft, ivBannerTwoRight, llBannerOne, llBannerThree, llBannerTwo, rvRisk, rvSubRisk, tvPremium, vSubRiskBg);
    }
    // getResourceName yields the package:type/entry form of the id and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
