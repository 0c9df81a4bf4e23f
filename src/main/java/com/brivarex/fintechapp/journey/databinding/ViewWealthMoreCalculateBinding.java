/*
 * Binds the view_wealth_more_calculate layout: bind finds four LinearLayout children, from
 * ll_house_inquiry to ll_tax_calculate, under a LinearLayout root, and the binding exposes them as
 * final fields. Both inflate overloads end in bind, so a binding exists only when all four are
 * present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_wealth_more_calculate: the views of that layout that the code reaches, by id.
 */
public final class ViewWealthMoreCalculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are typed as LinearLayout, so a view of another class under one of these ids
   * fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout llHouseInquiry;

  @NonNull
  public final LinearLayout llIncomeLevelMeasure;

  @NonNull
  public final LinearLayout llLenderCalculate;

  @NonNull
  public final LinearLayout llTaxCalculate;

  /**
   * Private; bind calls it only once all four lookups have returned a view.
   */
  private ViewWealthMoreCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHouseInquiry,
      @NonNull LinearLayout llIncomeLevelMeasure,
      @NonNull LinearLayout llLenderCalculate,
      @NonNull LinearLayout llTaxCalculate) {
    this.rootView = rootView;
    this.llHouseInquiry = llHouseInquiry;
    this.llIncomeLevelMeasure = llIncomeLevelMeasure;
    this.llLenderCalculate = llLenderCalculate;
    this.llTaxCalculate = llTaxCalculate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthMoreCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWealthMoreCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; the addView step after
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wealth_more_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthMoreCalculateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: if both ll_lender_calculate and ll_tax_calculate are
    // missing, the break happens at the third lookup and the message names ll_lender_calculate.
    missingId: {
      id = R.id.ll_house_inquiry;
      LinearLayout llHouseInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llHouseInquiry == null) {
        break missingId;
      }

      id = R.id.ll_income_level_measure;
      LinearLayout llIncomeLevelMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeLevelMeasure == null) {
        break missingId;
      }

      id = R.id.ll_lender_calculate;
      LinearLayout llLenderCalculate = ViewBindings.findChildViewById(rootView, id);
      if (llLenderCalculate == null) {
        break missingId;
      }

      id = R.id.ll_tax_calculate;
      LinearLayout llTaxCalculate = ViewBindings.findChildViewById(rootView, id);
      if (llTaxCalculate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewWealthMoreCalculateBinding((LinearLayout) rootView, llHouseInquiry, llIncomeLevelMeasure, llLenderCalculate, llTaxCalculate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
