/*
 * Binds the LinearLayout root of an investment block that holds two buttons and a
 * SwipeRecyclerView list. inflate builds the tree, and bind checks btn_platform, btn_target and
 * rv_investment in that order, throwing for the first one that is absent. container is simply the
 * root cast to LinearLayout.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class IncludeAccountBookInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwipeRecyclerView investmentList;

  @NonNull
  public final Button platformButton;

  @NonNull
  public final Button targetButton;

  /**
   * The two Button parameters share a type, so platformButton must stay first to match the call in
   * bind.
   */
  private IncludeAccountBookInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button platformButton, @NonNull Button targetButton,
      @NonNull LinearLayout container, @NonNull SwipeRecyclerView investmentList) {
    this.rootView = rootView;
    this.container = container;
    this.investmentList = investmentList;
    this.platformButton = platformButton;
    this.targetButton = targetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBookInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBookInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView, not by the inflater. That call requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_account_book_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBookInvestmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_platform;
      Button platformButton = rootView.findViewById(id);
      if (platformButton == null) {
        break missingId;
      }

      id = R.id.btn_target;
      Button targetButton = rootView.findViewById(id);
      if (targetButton == null) {
        break missingId;
      }

      // The cast sits between the button checks and the list check. With a root that is not a
      // LinearLayout and both buttons present, ClassCastException is thrown before rv_investment
      // is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_investment;
      SwipeRecyclerView investmentList = rootView.findViewById(id);
      if (investmentList == null) {
        break missingId;
      }

      return new IncludeAccountBookInvestmentBinding((LinearLayout) rootView, platformButton,
          targetButton, container, investmentList);
    }
    // For example, if rv_investment is absent, id holds R.id.rv_investment at the break and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
