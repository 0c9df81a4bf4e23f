/*
 * Binds the custom_profit_bar_chart_root layout, whose RelativeLayout root holds a LinearLayout
 * and a RecyclerView. inflate builds the view tree and bind resolves both children by id in a
 * fixed order, stopping at the first one that is absent. The resulting object keeps the root and
 * both children in final, non-null fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class CustomProfitBarChartRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barChartDottedLl;

  @NonNull
  public final RecyclerView customBarRv;

  private CustomProfitBarChartRootBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barChartDottedLl, @NonNull RecyclerView customBarRv) {
    this.rootView = rootView;
    this.barChartDottedLl = barChartDottedLl;
    this.customBarRv = customBarRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProfitBarChartRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProfitBarChartRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand below means parent only supplies
    // layout params unless attaching is requested; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.custom_profit_bar_chart_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProfitBarChartRootBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. If bar_chart_dotted_ll is missing, custom_bar_rv is never searched and
    // the error names bar_chart_dotted_ll.
    missingId: {
      id = R.id.bar_chart_dotted_ll;
      LinearLayout barChartDottedLl = ViewBindings.findChildViewById(rootView, id);
      if (barChartDottedLl == null) {
        break missingId;
      }

      id = R.id.custom_bar_rv;
      RecyclerView customBarRv = ViewBindings.findChildViewById(rootView, id);
      if (customBarRv == null) {
        break missingId;
      }

      return new CustomProfitBarChartRootBinding((RelativeLayout) rootView, barChartDottedLl,
          customBarRv);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/custom_bar_rv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
