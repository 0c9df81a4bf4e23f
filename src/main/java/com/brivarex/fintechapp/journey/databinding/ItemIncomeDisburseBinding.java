/*
 * Wraps the income-disburse item layout, a bare LinearLayout root with no child references, in a
 * ViewBinding. Both inflate overloads inflate item_income_disburse and call bind. Because no
 * children are required, bind fails only on a null root or a root of another type.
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

public final class ItemIncomeDisburseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIncomeDisburseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDisburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDisburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout itself for bind to cast; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_income_disburse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDisburseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast raises ClassCastException if the view passed in is not a LinearLayout.
    return new ItemIncomeDisburseBinding((LinearLayout) rootView);
  }
}
