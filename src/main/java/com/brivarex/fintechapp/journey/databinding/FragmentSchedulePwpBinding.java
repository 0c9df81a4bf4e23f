/*
 * Wraps fragment_schedule_pwp, a RelativeLayout root whose children include a subscribe button, an
 * included toolbar, a PWPIndicatorView, a NestedScrollView, a ViewPager, a title row and two
 * TextViews. The inflate overloads create the tree and give its root to bind. bind checks each id
 * in declaration order, turns the included toolbar into an IncludeToolbarBinding and builds the
 * binding. The first absent id ends the process with a NullPointerException naming it. The fields
 * are final references into that tree, so they are only valid alongside the views they came from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.pwp.view.PWPIndicatorView;

public final class FragmentSchedulePwpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribePlan;

  /**
   * Holds the toolbar's binding, not the include's View; the toolbar's children are reached
   * through this nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final PWPIndicatorView llIndicator;

  @NonNull
  public final NestedScrollView llPlanVp;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPwpTips;

  @NonNull
  public final TextView tvServiceCity;

  @NonNull
  public final ViewPager vpPlan;

  private FragmentSchedulePwpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribePlan, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull PWPIndicatorView llIndicator, @NonNull NestedScrollView llPlanVp,
      @NonNull LinearLayout llTitle, @NonNull TextView tvPwpTips,
      @NonNull TextView tvServiceCity, @NonNull ViewPager vpPlan) {
    this.rootView = rootView;
    this.btnSubscribePlan = btnSubscribePlan;
    this.includeTitle = includeTitle;
    this.llIndicator = llIndicator;
    this.llPlanVp = llPlanVp;
    this.llTitle = llTitle;
    this.tvPwpTips = tvPwpTips;
    this.tvServiceCity = tvServiceCity;
    this.vpPlan = vpPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the root is added with addView, so the
    // result is the same object in both cases.
    View root = inflater.inflate(R.layout.fragment_schedule_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePwpBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks to the throw below and skips the
    // constructor. Because id is set before every lookup, it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.btn_subscribe_plan;
      Button btnSubscribePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribePlan == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Called only when include_title exists; an exception from the nested bind propagates
      // unchanged.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.ll_indicator;
      PWPIndicatorView llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_plan_vp;
      NestedScrollView llPlanVp = ViewBindings.findChildViewById(rootView, id);
      if (llPlanVp == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_pwp_tips;
      TextView tvPwpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPwpTips == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      TextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCity == null) {
        break missingId;
      }

      id = R.id.vp_plan;
      ViewPager vpPlan = ViewBindings.findChildViewById(rootView, id);
      if (vpPlan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSchedulePwpBinding((RelativeLayout) rootView, btnSubscribePlan,
          binding_includeTitle, llIndicator, llPlanVp, llTitle, tvPwpTips, tvServiceCity, vpPlan);
    }
    // For instance, with vp_plan absent every earlier lookup passes and the message carries
    // vp_plan's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
