/*
 * Gives typed access to the nine required children of the item_history_planning layout under a
 * LinearLayout root: two Buttons, an ImageView, a nested LinearLayout, a RecyclerView and four
 * TextViews. bind checks them one by one in a fixed order and builds the binding only after all
 * nine are found. The two inflate overloads are thin wrappers that create the view first. The
 * constructor is private and every field is final, so a binding never changes which views it
 * points at; what those views display is up to the caller.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHistoryPlanningBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeletePlan;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView imgPlanPwp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTips;

  /**
   * bind must pass the ten views in exactly this parameter order. Several parameters share a type
   * (two Buttons, four TextViews), so swapping them would still compile but would bind the wrong
   * views.
   */
  private ItemHistoryPlanningBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeletePlan, @NonNull Button btnDetails, @NonNull ImageView imgPlanPwp,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recycleView, @NonNull TextView tvAmount,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPlanName, @NonNull TextView tvPlanTips) {
    this.rootView = rootView;
    this.btnDeletePlan = btnDeletePlan;
    this.btnDetails = btnDetails;
    this.imgPlanPwp = imgPlanPwp;
    this.llTop = llTop;
    this.recycleView = recycleView;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvPlanName = tvPlanName;
    this.tvPlanTips = tvPlanTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so bind always gets the
    // inflated LinearLayout root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_history_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPlanningBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order btn_delete_plan, btn_details, img_plan_pwp, ll_top, recycle_view,
      // tv_amount, tv_create_time, tv_plan_name, tv_plan_tips. For example, if both btn_details
      // and tv_amount are missing, only btn_details is reported.
      id = R.id.btn_delete_plan;
      Button btnDeletePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePlan == null) {
        break missingId;
      }

      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.img_plan_pwp;
      ImageView imgPlanPwp = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanPwp == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // This is a LinearLayout child inside a LinearLayout root. The lookup searches below the
      // root, so it resolves to the inner view with this ID and never to the root.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // If the view with this ID is not a RecyclerView, the assignment throws ClassCastException
      // rather than counting as missing.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_tips;
      TextView tvPlanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTips == null) {
        break missingId;
      }

      // The root cast runs only after all nine children were found. A non-LinearLayout root
      // therefore surfaces as ClassCastException only when the layout is otherwise complete.
      return new ItemHistoryPlanningBinding((LinearLayout) rootView, btnDeletePlan, btnDetails,
          imgPlanPwp, llTop, recycleView, tvAmount, tvCreateTime, tvPlanName, tvPlanTips);
    }
    // getResourceName gives the fully qualified name of the first ID that failed, not a list of
    // all missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
