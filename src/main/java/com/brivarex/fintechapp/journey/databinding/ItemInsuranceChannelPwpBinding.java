/*
 * View binding for the item_insurance_channel_pwp layout, whose root must be a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind looks up every required child by id in a
 * fixed order. It then either passes all of them to the private constructor or throws, naming the
 * first id it could not find. The resulting object only holds view references; it keeps no data
 * and performs no updates.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Instances come only from bind, so every public field is non-null once an instance is returned.
 */
public final class ItemInsuranceChannelPwpBinding implements ViewBinding {
  /**
   * Same object as linearRoot; returned by getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGreen;

  @NonNull
  public final ConstraintLayout clMyPwp;

  @NonNull
  public final ConstraintLayout clPwp1;

  @NonNull
  public final ConstraintLayout clPwp2;

  @NonNull
  public final ConstraintLayout evaluation;

  @NonNull
  public final ImageView evaluationNone;

  @NonNull
  public final ImageView imgCheckReport;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final RoundCornerImageView imgIcon;

  @NonNull
  public final RoundCornerImageView imgIcon2;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RelativeLayout rlPwp1;

  @NonNull
  public final RelativeLayout rlPwp2;

  /**
   * Not found by id: bind sets it to the root view itself, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView tvCarbonCount;

  @NonNull
  public final TextView tvCarbonEnergy;

  @NonNull
  public final TextView tvCarbonRank;

  @NonNull
  public final TextView tvFreeAgreement;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvPwpName;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Plain assignment in parameter order; bind has already null-checked every argument it passes.
   */
  private ItemInsuranceChannelPwpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGreen, @NonNull ConstraintLayout clMyPwp,
      @NonNull ConstraintLayout clPwp1, @NonNull ConstraintLayout clPwp2,
      @NonNull ConstraintLayout evaluation, @NonNull ImageView evaluationNone,
      @NonNull ImageView imgCheckReport, @NonNull ImageView imgContact,
      @NonNull RoundCornerImageView imgIcon, @NonNull RoundCornerImageView imgIcon2,
      @NonNull ImageView ivGoto, @NonNull RelativeLayout rlPwp1, @NonNull RelativeLayout rlPwp2,
      @NonNull LinearLayout linearRoot, @NonNull TextView tvCarbonCount,
      @NonNull TextView tvCarbonEnergy, @NonNull TextView tvCarbonRank,
      @NonNull TextView tvFreeAgreement, @NonNull TextView tvModify, @NonNull TextView tvOne,
      @NonNull TextView tvOne2, @NonNull TextView tvPwpName, @NonNull TextView tvRisk,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clGreen = clGreen;
    this.clMyPwp = clMyPwp;
    this.clPwp1 = clPwp1;
    this.clPwp2 = clPwp2;
    this.evaluation = evaluation;
    this.evaluationNone = evaluationNone;
    this.imgCheckReport = imgCheckReport;
    this.imgContact = imgContact;
    this.imgIcon = imgIcon;
    this.imgIcon2 = imgIcon2;
    this.ivGoto = ivGoto;
    this.rlPwp1 = rlPwp1;
    this.rlPwp2 = rlPwp2;
    this.linearRoot = linearRoot;
    this.tvCarbonCount = tvCarbonCount;
    this.tvCarbonEnergy = tvCarbonEnergy;
    this.tvCarbonRank = tvCarbonRank;
    this.tvFreeAgreement = tvFreeAgreement;
    this.tvModify = tvModify;
    this.tvOne = tvOne;
    this.tvOne2 = tvOne2;
    this.tvPwpName = tvPwpName;
    this.tvRisk = tvRisk;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it.
   */
  @NonNull
  public static ItemInsuranceChannelPwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceChannelPwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root,
    // while attaching stays with the step below.
    View root = inflater.inflate(R.layout.item_insurance_channel_pwp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the LinearLayout root of this layout; any other root type fails with
   * ClassCastException at the casts below.
   */
  @NonNull
  public static ItemInsuranceChannelPwpBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. id is set
    // before each lookup, so on a break it still holds the id that was not found.
    missingId: {
      id = R.id.cl_green;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which triggers the break.
      ConstraintLayout clGreen = ViewBindings.findChildViewById(rootView, id);
      if (clGreen == null) {
        break missingId;
      }

      id = R.id.cl_my_pwp;
      ConstraintLayout clMyPwp = ViewBindings.findChildViewById(rootView, id);
      if (clMyPwp == null) {
        break missingId;
      }

      id = R.id.cl_pwp1;
      ConstraintLayout clPwp1 = ViewBindings.findChildViewById(rootView, id);
      if (clPwp1 == null) {
        break missingId;
      }

      id = R.id.cl_pwp2;
      ConstraintLayout clPwp2 = ViewBindings.findChildViewById(rootView, id);
      if (clPwp2 == null) {
        break missingId;
      }

      id = R.id.evaluation;
      ConstraintLayout evaluation = ViewBindings.findChildViewById(rootView, id);
      if (evaluation == null) {
        break missingId;
      }

      id = R.id.evaluation_none;
      ImageView evaluationNone = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNone == null) {
        break missingId;
      }

      id = R.id.img_check_report;
      ImageView imgCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReport == null) {
        break missingId;
      }

      id = R.id.img_contact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundCornerImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      RoundCornerImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.rl_pwp1;
      RelativeLayout rlPwp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPwp1 == null) {
        break missingId;
      }

      id = R.id.rl_pwp2;
      RelativeLayout rlPwp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPwp2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.tv_carbon_count;
      TextView tvCarbonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonCount == null) {
        break missingId;
      }

      id = R.id.tv_carbon_energy;
      TextView tvCarbonEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonEnergy == null) {
        break missingId;
      }

      id = R.id.tv_carbon_rank;
      TextView tvCarbonRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonRank == null) {
        break missingId;
      }

      id = R.id.tv_free_agreement;
      TextView tvFreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one2;
      TextView tvOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne2 == null) {
        break missingId;
      }

      id = R.id.tv_pwp_name;
      TextView tvPwpName = ViewBindings.findChildViewById(rootView, id);
      if (tvPwpName == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The root is passed twice, once as rootView
      // and once as linearRoot.
      return new ItemInsuranceChannelPwpBinding((LinearLayout) rootView, clGreen, clMyPwp, clPwp1,
          clPwp2, evaluation, evaluationNone, imgCheckReport, imgContact, imgIcon, imgIcon2, ivGoto,
          rlPwp1, rlPwp2, linearRoot, tvCarbonCount, tvCarbonEnergy, tvCarbonRank, tvFreeAgreement,
          tvModify, tvOne, tvOne2, tvPwpName, tvRisk, tvTitle, tvTitle2);
    }
    // The checks run in a fixed order, so only the first missing id is reported. For example, if
    // both cl_pwp1 and tv_risk were absent, id still holds cl_pwp1's value when the block exits,
    // and the message names only that view. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives an instance with a null field behind the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
