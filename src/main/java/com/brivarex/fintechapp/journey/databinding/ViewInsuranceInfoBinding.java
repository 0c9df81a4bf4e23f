/*
 * Binds the view_insurance_info layout: inflate creates the tree from that resource, and bind
 * looks up two TextViews by id before wrapping them with the LinearLayout root. If either TextView
 * is missing, bind throws instead of returning a partly filled holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ViewInsuranceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView viewIncomeExpendInfoDate;

  @NonNull
  public final TextView viewIncomeExpendInfoTv;

  private ViewInsuranceInfoBinding(@NonNull LinearLayout root, @NonNull TextView viewIncomeExpendInfoDate,
      @NonNull TextView viewIncomeExpendInfoTv) {
    this.root = root;
    this.viewIncomeExpendInfoDate = viewIncomeExpendInfoDate;
    this.viewIncomeExpendInfoTv = viewIncomeExpendInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is requested, so inflate returns the layout root
    // rather than parent; addView below attaches it.
    View root = inflater.inflate(R.layout.view_insurance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_income_expend_info_date;
      TextView viewIncomeExpendInfoDate = (TextView) rootView.findViewById(id);
      if (viewIncomeExpendInfoDate == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when both views are absent the message names
      // view_income_expend_info_date, the first one checked.
      id = R.id.view_income_expend_info_tv;
      TextView viewIncomeExpendInfoTv = (TextView) rootView.findViewById(id);
      if (viewIncomeExpendInfoTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ViewInsuranceInfoBinding((LinearLayout) rootView, viewIncomeExpendInfoDate,
          viewIncomeExpendInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
