/*
 * Gives typed access to activity_fund_asset_detail: two buttons, a swipe list and a nested binding
 * for an included toolbar layout. bind resolves the four ids in order. For the include, it builds
 * the nested IncludeToolbarSubtitleBinding from the found view before moving on, so a returned
 * instance is complete at both levels.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.databinding.IncludeToolbarSubtitleBinding;

/**
 * View binding for activity_fund_asset_detail: the views of that layout that the code reaches, by id.
 */
public final class ActivityFundAssetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final Button btnExchange;

  /**
   * Holds the binding for the included layout, not the view found under include_top.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final SwipeRecyclerView rvAssetFlow;

  private ActivityFundAssetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmUpdate,
      @NonNull Button btnExchange,
      @NonNull IncludeToolbarSubtitleBinding includeTop,
      @NonNull SwipeRecyclerView rvAssetFlow) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.btnExchange = btnExchange;
    this.includeTop = includeTop;
    this.rvAssetFlow = rvAssetFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from the parent;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_fund_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundAssetDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.include_top;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates unchanged and bypasses the missingId
      // handler, which covers only the four ids checked in this method.
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.rv_asset_flow;
      SwipeRecyclerView rvAssetFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetFlow == null) {
        break missingId;
      }

      return new ActivityFundAssetDetailBinding((LinearLayout) rootView, btnConfirmUpdate, btnExchange, binding_includeTop, rvAssetFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both buttons and the include resolve but rv_asset_flow does not, id was last set
    // to R.id.rv_asset_flow, and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
