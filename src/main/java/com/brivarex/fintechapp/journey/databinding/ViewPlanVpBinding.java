/*
 * Binds the plan pager layout: a RelativeLayout root holding a subscribe button, page indicator,
 * scroll view, tip text and ViewPager, plus a content layout, header image, bottom text row and a
 * second subscribe button. bind looks up the first five with findViewById and the last four with
 * ViewBindings.findChildViewById, in that order. It stops at the first null and throws with that
 * view's resource name. Both inflate overloads inflate the layout detached and then call bind, so
 * each path yields the same fully checked binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;

public final class ViewPlanVpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribePlan;

  @NonNull
  public final IndicatorView llIndicator;

  @NonNull
  public final NestedScrollView llPlanVp;

  @NonNull
  public final TextView tvPwpTips;

  @NonNull
  public final ViewPager vpPlan;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.LinearLayout llMyPlanBottomText;

  @NonNull
  public final Button subscribeButton;

  private ViewPlanVpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubscribePlan,
      @NonNull IndicatorView llIndicator, @NonNull NestedScrollView llPlanVp,
      @NonNull TextView tvPwpTips, @NonNull ViewPager vpPlan,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull android.widget.ImageView ivHead,
      @NonNull android.widget.LinearLayout llMyPlanBottomText,
      @NonNull Button subscribeButton) {
    this.rootView = rootView;
    this.btnSubscribePlan = btnSubscribePlan;
    this.llIndicator = llIndicator;
    this.llPlanVp = llPlanVp;
    this.tvPwpTips = tvPwpTips;
    this.vpPlan = vpPlan;
    this.contentLayout = contentLayout;
    this.ivHead = ivHead;
    this.llMyPlanBottomText = llMyPlanBottomText;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, because attachToParent is passed as false. The
    // optional addView happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plan_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanVpBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search and later views are never looked up, so the exception
    // names only the first missing id in this order.
    missingId: {
      id = R.id.btn_subscribe_plan;
      Button btnSubscribePlan = rootView.findViewById(id);
      if (btnSubscribePlan == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      IndicatorView llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_plan_vp;
      NestedScrollView llPlanVp = rootView.findViewById(id);
      if (llPlanVp == null) {
        break missingId;
      }

      id = R.id.tv_pwp_tips;
      TextView tvPwpTips = rootView.findViewById(id);
      if (tvPwpTips == null) {
        break missingId;
      }

      id = R.id.vp_plan;
      ViewPager vpPlan = rootView.findViewById(id);
      if (vpPlan == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // From here on, lookups skip the root view itself. With a ViewGroup root, each direct
      // child's subtree is searched in turn.
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      android.widget.ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_my_plan_bottom_text;
      android.widget.LinearLayout llMyPlanBottomText = ViewBindings.findChildViewById(rootView, id);
      if (llMyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, which getRoot then returns
      // with that type.
      return new ViewPlanVpBinding((RelativeLayout) rootView, btnSubscribePlan, llIndicator,
          llPlanVp, tvPwpTips, vpPlan, contentLayout, ivHead, llMyPlanBottomText, subscribeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
