/*
 * Wraps the invest date-selection item layout, a ConstraintLayout root with a single date
 * TextView, in a ViewBinding. Both inflate overloads inflate item_invest_select_date and pass it
 * to bind. bind requires tv_date to be present before it exposes the view through the tvDate
 * field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemInvestSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor after bind has confirmed the view exists, so it is non-null for
   * the life of the binding.
   */
  @NonNull
  public final TextView tvDate;

  private ItemInvestSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; addView afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invest_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means the root has no view with id tv_date, and control jumps past the
      // return to the error below.
      TextView tvDate = (TextView) rootView.findViewById(id = R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemInvestSelectDateBinding((ConstraintLayout) rootView, tvDate);
    }
    // The only id that can reach here is tv_date, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
