/*
 * Gives typed access to seven views of item_fund_vp_target, among them a FundCountDownView and a
 * LinearLayout, all below a LinearLayout root. Both inflate overloads end in bind, which checks
 * the children in field order and stops at the first one that is absent. In that case it throws a
 * NullPointerException naming that id. Only when all seven are found does it build the binding
 * through the private constructor, whose final fields tie the instance to one view tree.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.fund.view.FundCountDownView;

/**
 * View binding for item_fund_vp_target: the views of that layout that the code reaches, by id.
 */
public final class ItemFundVpTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FundCountDownView countdownView;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProdCycle;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final TextView tvSee;

  private ItemFundVpTargetBinding(@NonNull LinearLayout rootView,
      @NonNull FundCountDownView countdownView,
      @NonNull LinearLayout llSee,
      @NonNull TextView tvHint,
      @NonNull TextView tvProdCycle,
      @NonNull TextView tvProdName,
      @NonNull TextView tvReturnRate,
      @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.llSee = llSee;
    this.tvHint = tvHint;
    this.tvProdCycle = tvProdCycle;
    this.tvProdName = tvProdName;
    this.tvReturnRate = tvReturnRate;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundVpTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundVpTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; attaching there would make inflate return the
    // parent instead of the root. The root is added afterwards so bind still receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_fund_vp_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundVpTargetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is written before every lookup, so if a later check breaks out, id holds that
      // view's id; for example, an absent ll_see leaves id = R.id.ll_see, and the countdownView
      // already found is dropped.
      id = R.id.countdown_view;
      // A view with this id but of a type other than FundCountDownView fails the cast on
      // assignment.
      FundCountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_prod_cycle;
      TextView tvProdCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvProdCycle == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new ItemFundVpTargetBinding((LinearLayout) rootView, countdownView, llSee, tvHint, tvProdCycle, tvProdName, tvReturnRate, tvSee);
    }
    // Reached only via a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
