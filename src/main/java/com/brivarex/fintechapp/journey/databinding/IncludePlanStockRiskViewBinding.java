/*
 * Wraps the include_plan_stock_risk_view layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate builds the tree and passes it to bind, and bind needs
 * no id lookups: it checks for null and casts.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludePlanStockRiskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludePlanStockRiskViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanStockRiskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanStockRiskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_plan_stock_risk_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanStockRiskViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation before the cast; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new IncludePlanStockRiskViewBinding((LinearLayout) rootView);
  }
}
