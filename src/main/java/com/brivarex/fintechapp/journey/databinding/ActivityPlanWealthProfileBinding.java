/*
 * Wraps the inflated activity_plan_wealth_profile layout, which has a LinearLayout root and twelve
 * named child views. The children are held in final fields, so callers reach them without their
 * own ID lookups. Both inflate overloads build the view tree and hand it to bind. bind is the one
 * place that resolves every child by resource ID and builds the object through the private
 * constructor. If any child is absent, bind throws rather than return a partly filled binding, so
 * every public field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPlanWealthProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.wealth_analyze_result; the field name drops the wealth prefix, so trace it in
   * the layout by that ID, not by the field name.
   */
  @NonNull
  public final TextView analyzeResult;

  @NonNull
  public final ImageView wealthNowArrow;

  @NonNull
  public final ImageView wealthNowImg;

  @NonNull
  public final LinearLayout wealthProfileFamily;

  @NonNull
  public final TextView wealthProfileFamilyTv;

  /**
   * Bound from R.id.wealth_profile_now, an ID that does not match the field name.
   */
  @NonNull
  public final ConstraintLayout profileNow;

  @NonNull
  public final View wealthProfileNowLine;

  @NonNull
  public final LinearLayout wealthProfileRisk;

  /**
   * Bound from R.id.wealth_profile_risk_line.
   */
  @NonNull
  public final View profileRiskLine;

  @NonNull
  public final TextView wealthProfileRiskTv;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View wealthTips;

  @NonNull
  public final TextView profileFamilyText;

  /**
   * Arguments are matched by position, and several share a type (four TextViews, three Views, two
   * ImageViews, two LinearLayouts). Reordering parameters here or in the call inside bind would
   * still compile but would wire the wrong widget to a field.
   */
  private ActivityPlanWealthProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analyzeResult, @NonNull ImageView wealthNowArrow,
      @NonNull ImageView wealthNowImg, @NonNull LinearLayout wealthProfileFamily,
      @NonNull TextView wealthProfileFamilyTv, @NonNull ConstraintLayout profileNow,
      @NonNull View wealthProfileNowLine, @NonNull LinearLayout wealthProfileRisk,
      @NonNull View profileRiskLine, @NonNull TextView wealthProfileRiskTv,
      @NonNull View wealthTips,
      @NonNull TextView profileFamilyText) {
    this.profileFamilyText = profileFamilyText;
    this.rootView = rootView;
    this.analyzeResult = analyzeResult;
    this.wealthNowArrow = wealthNowArrow;
    this.wealthNowImg = wealthNowImg;
    this.wealthProfileFamily = wealthProfileFamily;
    this.wealthProfileFamilyTv = wealthProfileFamilyTv;
    this.profileNow = profileNow;
    this.wealthProfileNowLine = wealthProfileNowLine;
    this.wealthProfileRisk = wealthProfileRisk;
    this.profileRiskLine = profileRiskLine;
    this.wealthProfileRiskTv = wealthProfileRiskTv;
    this.wealthTips = wealthTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanWealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanWealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies LayoutParams. Attaching is done by addView below, which keeps root pointing at the
    // layout's own root rather than at parent.
    View root = inflater.inflate(R.layout.activity_plan_wealth_profile, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanWealthProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // child that was not found. Children are checked in this fixed order, and only the first gap
    // is reported.
    missingId: {
      id = R.id.wealth_analyze_result;
      TextView analyzeResult = ViewBindings.findChildViewById(rootView, id);
      if (analyzeResult == null) {
        break missingId;
      }

      id = R.id.wealth_now_arrow;
      ImageView wealthNowArrow = ViewBindings.findChildViewById(rootView, id);
      if (wealthNowArrow == null) {
        break missingId;
      }

      id = R.id.wealth_now_img;
      ImageView wealthNowImg = ViewBindings.findChildViewById(rootView, id);
      if (wealthNowImg == null) {
        break missingId;
      }

      id = R.id.wealth_profile_family;
      LinearLayout wealthProfileFamily = ViewBindings.findChildViewById(rootView, id);
      if (wealthProfileFamily == null) {
        break missingId;
      }

      id = R.id.wealth_profile_family_tv;
      TextView wealthProfileFamilyTv = ViewBindings.findChildViewById(rootView, id);
      if (wealthProfileFamilyTv == null) {
        break missingId;
      }

      id = R.id.wealth_profile_now;
      ConstraintLayout profileNow = ViewBindings.findChildViewById(rootView, id);
      if (profileNow == null) {
        break missingId;
      }

      id = R.id.wealth_profile_now_line;
      View wealthProfileNowLine = ViewBindings.findChildViewById(rootView, id);
      if (wealthProfileNowLine == null) {
        break missingId;
      }

      id = R.id.wealth_profile_risk;
      LinearLayout wealthProfileRisk = ViewBindings.findChildViewById(rootView, id);
      if (wealthProfileRisk == null) {
        break missingId;
      }

      id = R.id.wealth_profile_risk_line;
      View profileRiskLine = ViewBindings.findChildViewById(rootView, id);
      if (profileRiskLine == null) {
        break missingId;
      }

      id = R.id.wealth_profile_risk_tv;
      TextView wealthProfileRiskTv = ViewBindings.findChildViewById(rootView, id);
      if (wealthProfileRiskTv == null) {
        break missingId;
      }

      id = R.id.wealth_tips;
      View wealthTips = ViewBindings.findChildViewById(rootView, id);
      if (wealthTips == null) {
        break missingId;
      }

      id = R.id.profile_family_text;
      TextView profileFamilyText = ViewBindings.findChildViewById(rootView, id);
      if (profileFamilyText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, for example when bind is handed the root of another
      // layout.
      return new ActivityPlanWealthProfileBinding((LinearLayout) rootView, analyzeResult,
          wealthNowArrow, wealthNowImg, wealthProfileFamily, wealthProfileFamilyTv,
          profileNow, wealthProfileNowLine, wealthProfileRisk, profileRiskLine,
          wealthProfileRiskTv, wealthTips, profileFamilyText);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
