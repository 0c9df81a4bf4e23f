package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.BackIndicesScaleTabLayout;

/**
 * Binds include_plan_stock_line_view: a tab layout and a ViewPager2 under a LinearLayout root,
 * which bind casts to after both lookups.
 */
public final class IncludePlanStockLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackIndicesScaleTabLayout scaleTabLayout;

  @NonNull
  public final ViewPager2 stockPager;

  private IncludePlanStockLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull BackIndicesScaleTabLayout scaleTabLayout, @NonNull ViewPager2 stockPager) {
    this.rootView = rootView;
    this.scaleTabLayout = scaleTabLayout;
    this.stockPager = stockPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanStockLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanStockLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.include_plan_stock_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanStockLineViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.scaleTabLayout;
      BackIndicesScaleTabLayout scaleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleTabLayout == null) {
        break missingId;
      }

      // stockPager is bound under the id viewpager_stock. If scaleTabLayout is missing too, only
      // scaleTabLayout is reported.
      id = R.id.viewpager_stock;
      ViewPager2 stockPager = ViewBindings.findChildViewById(rootView, id);
      if (stockPager == null) {
        break missingId;
      }

      return new IncludePlanStockLineViewBinding((LinearLayout) rootView, scaleTabLayout,
          stockPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
