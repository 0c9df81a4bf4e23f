/*
 * Binds the activity_enterprises_annuity_detail layout. inflate builds the view tree from the
 * resource, bind resolves two buttons, a ConstraintLayout, an included toolbar and a swipe list by
 * id, and the private constructor stores them in final fields. rootContainer is not looked up: it
 * is the root view itself cast to LinearLayout, so it and rootLayout point to the same object. The
 * first missing child makes bind throw with that id's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityEnterprisesAnnuityDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final Button btnExchange;

  /**
   * Resolved from the id coordinator, whose name differs from this field's name.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  /**
   * Same object as rootLayout, the root view itself.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SwipeRecyclerView rvAssetFlow;

  private ActivityEnterprisesAnnuityDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnConfirmUpdate, @NonNull Button btnExchange,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull LinearLayout rootContainer,
      @NonNull SwipeRecyclerView rvAssetFlow) {
    this.rootLayout = rootLayout;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.btnExchange = btnExchange;
    this.coordinatorLayout = coordinatorLayout;
    this.includeTop = includeTop;
    this.rootContainer = rootContainer;
    this.rvAssetFlow = rvAssetFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEnterprisesAnnuityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisesAnnuityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. The add
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprises_annuity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisesAnnuityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is named in the exception.
      id = R.id.btn_confirm_update;
      Button btnConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.coordinator;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The include's root is wrapped by its own binding class, which gives access to the
      // toolbar's children through binding_includeTop.
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      // No lookup or null check is needed because the root is this container; the cast throws
      // ClassCastException if the layout's outermost element is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rv_asset_flow;
      SwipeRecyclerView rvAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetFlow == null) {
        break missingId;
      }

      return new ActivityEnterprisesAnnuityDetailBinding((LinearLayout) rootView,
          btnConfirmUpdate, btnExchange, coordinatorLayout, binding_includeTop, rootContainer,
          rvAssetFlow);
    }
    // The resource name, in package:type/entry form, lets the failure message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
