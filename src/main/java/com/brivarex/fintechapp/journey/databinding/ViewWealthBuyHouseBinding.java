/*
 * Binds the view_wealth_buy_house layout, whose one looked-up child is the TextView
 * btnTryCalculate under a LinearLayout root; inflate builds the views and bind checks that child
 * before wrapping them.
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

/**
 * View binding for view_wealth_buy_house: the views of that layout that the code reaches, by id.
 */
public final class ViewWealthBuyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the btn_try_calculate lookup and never null after bind returns.
   */
  @NonNull
  public final TextView btnTryCalculate;

  private ViewWealthBuyHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTryCalculate) {
    this.rootView = rootView;
    this.btnTryCalculate = btnTryCalculate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthBuyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWealthBuyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root for bind; attaching happens next and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wealth_buy_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthBuyHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the break is taken only when btn_try_calculate is missing, and the
    // throw below then names that id.
    missingId: {
      id = R.id.btn_try_calculate;
      TextView btnTryCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnTryCalculate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewWealthBuyHouseBinding((LinearLayout) rootView, btnTryCalculate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
