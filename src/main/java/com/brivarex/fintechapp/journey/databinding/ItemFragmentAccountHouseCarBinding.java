/*
 * Wraps an inflated item_fragment_account_house_car tree so callers reach its root and three child
 * LinearLayouts as typed fields. Both inflate overloads end in bind, which runs every id lookup
 * once and builds the instance only after all three are found, so the public fields are never null
 * on a constructed binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fragment_account_house_car: the views of that layout that the code reaches, by id.
 */
public final class ItemFragmentAccountHouseCarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it is given to LinearLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHouseCar;

  @NonNull
  public final LinearLayout llIncomeExpend;

  @NonNull
  public final LinearLayout llInsurance;

  private ItemFragmentAccountHouseCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHouseCar,
      @NonNull LinearLayout llIncomeExpend,
      @NonNull LinearLayout llInsurance) {
    this.rootView = rootView;
    this.llHouseCar = llHouseCar;
    this.llIncomeExpend = llIncomeExpend;
    this.llInsurance = llInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentAccountHouseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so a given parent only supplies layout
   * parameters; the root is added by addView afterwards, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemFragmentAccountHouseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_account_house_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentAccountHouseCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set just before each lookup, so on an early exit it still names the view that was
    // absent; with ll_income_expend and ll_insurance both missing, the exception names
    // ll_income_expend, the one checked first.
    missingId: {
      id = R.id.ll_house_car;
      LinearLayout llHouseCar = ViewBindings.findChildViewById(rootView, id);
      if (llHouseCar == null) {
        break missingId;
      }

      id = R.id.ll_income_expend;
      LinearLayout llIncomeExpend = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeExpend == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      return new ItemFragmentAccountHouseCarBinding((LinearLayout) rootView, llHouseCar, llIncomeExpend, llInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
