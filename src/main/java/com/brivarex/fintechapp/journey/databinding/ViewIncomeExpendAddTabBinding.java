/*
 * Gives typed access to the two TextViews of the view_income_expend_add_tab layout, inflated
 * directly into a caller-supplied parent that becomes the binding's root; bind throws a
 * NullPointerException naming the first of the two IDs it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewIncomeExpendAddTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addTab1;

  @NonNull
  public final TextView addTab2;

  private ViewIncomeExpendAddTabBinding(@NonNull View rootView, @NonNull TextView addTab1,
      @NonNull TextView addTab2) {
    this.rootView = rootView;
    this.addTab1 = addTab1;
    this.addTab2 = addTab2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeExpendAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly since @NonNull is not enforced at runtime and bind works on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_income_expend_add_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeExpendAddTabBinding bind(@NonNull View rootView) {
    int id;
    // The layout IDs end in tab1 and tab2 and are bound to the shorter addTab1 and addTab2 fields;
    // id is set before each lookup so a break reports the missing one.
    missingId: {
      id = R.id.view_income_expend_add_tab1;
      TextView addTab1 = ViewBindings.findChildViewById(rootView, id);
      if (addTab1 == null) {
        break missingId;
      }

      id = R.id.view_income_expend_add_tab2;
      TextView addTab2 = ViewBindings.findChildViewById(rootView, id);
      if (addTab2 == null) {
        break missingId;
      }

      return new ViewIncomeExpendAddTabBinding(rootView, addTab1, addTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
