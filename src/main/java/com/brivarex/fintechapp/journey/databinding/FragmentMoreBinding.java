/*
 * Wraps the inflated more-screen layout, whose root is a NestedScrollView, and holds direct
 * references to seven of its child views so callers need no further lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every required child,
 * throws on the first one that is absent, and otherwise passes them all to the private
 * constructor. The fields are final, so the references never change after construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.WealthBuyHouseResultView;
import com.brivarex.fintechapp.journey.wealth.view.WealthBuyHouseView;
import com.brivarex.fintechapp.journey.wealth.view.WealthMoreCalculateView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final WealthBuyHouseView vBuyHouse;

  @NonNull
  public final WealthBuyHouseResultView vBuyResult;

  @NonNull
  public final WealthMoreCalculateView vCalculate;

  @NonNull
  public final View buyHouseResultView;

  @NonNull
  public final View buyHouseView;

  @NonNull
  public final View moreCalculateView;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked every argument
   * for null.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvContent,
      @NonNull WealthBuyHouseView vBuyHouse, @NonNull WealthBuyHouseResultView vBuyResult,
      @NonNull WealthMoreCalculateView vCalculate,
      @NonNull View buyHouseResultView,
      @NonNull View buyHouseView,
      @NonNull View moreCalculateView) {
    this.buyHouseResultView = buyHouseResultView;
    this.buyHouseView = buyHouseView;
    this.moreCalculateView = moreCalculateView;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.vBuyHouse = vBuyHouse;
    this.vBuyResult = vBuyResult;
    this.vCalculate = vCalculate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Parent is still passed so the root's layout params are resolved against it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Every lookup assigns id first, so on a break id names the first absent view in this order.
      // For example, if rv_content is present and v_buy_house is not, the message names
      // v_buy_house and the later views are not checked.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_buy_house;
      WealthBuyHouseView vBuyHouse = ViewBindings.findChildViewById(rootView, id);
      if (vBuyHouse == null) {
        break missingId;
      }

      id = R.id.v_buy_result;
      WealthBuyHouseResultView vBuyResult = ViewBindings.findChildViewById(rootView, id);
      if (vBuyResult == null) {
        break missingId;
      }

      id = R.id.v_calculate;
      WealthMoreCalculateView vCalculate = ViewBindings.findChildViewById(rootView, id);
      if (vCalculate == null) {
        break missingId;
      }

      id = R.id.buy_house_result_view;
      View buyHouseResultView = ViewBindings.findChildViewById(rootView, id);
      if (buyHouseResultView == null) {
        break missingId;
      }

      id = R.id.buy_house_view;
      View buyHouseView = ViewBindings.findChildViewById(rootView, id);
      if (buyHouseView == null) {
        break missingId;
      }

      id = R.id.more_calculate_view;
      View moreCalculateView = ViewBindings.findChildViewById(rootView, id);
      if (moreCalculateView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new FragmentMoreBinding((NestedScrollView) rootView, rvContent, vBuyHouse,
          vBuyResult, vCalculate, buyHouseResultView, buyHouseView, moreCalculateView);
    }
    // getResourceName yields the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
