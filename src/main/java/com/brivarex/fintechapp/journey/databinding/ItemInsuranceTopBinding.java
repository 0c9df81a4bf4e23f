/*
 * Checks and wraps the insurance top item layout, a LinearLayout root holding a yearly card and
 * two yearly image views. Both inflate overloads inflate item_insurance_top and pass it to bind.
 * bind requires cd_yearly, iv_yearly and iv_yearly_status in that order, then uses the root itself
 * as itemInsuranceTop. If any of the three ids is absent, it throws NullPointerException naming
 * the first missing one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemInsuranceTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInsuranceTopBinding(@NonNull LinearLayout rootView, @NonNull CardView cdYearly,
      @NonNull ImageView ivYearly, @NonNull ImageView ivYearlyStatus,
      @NonNull LinearLayout itemInsuranceTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the LinearLayout root itself; parent may be null only
    // when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.item_insurance_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If cd_yearly exists but iv_yearly does not, id ends
    // on iv_yearly and iv_yearly_status is never searched.
    missingId: {
      CardView cdYearly = (CardView) rootView.findViewById(id = R.id.cd_yearly);
      if (cdYearly == null) {
        break missingId;
      }

      ImageView ivYearly = (ImageView) rootView.findViewById(id = R.id.iv_yearly);
      if (ivYearly == null) {
        break missingId;
      }

      ImageView ivYearlyStatus = (ImageView) rootView.findViewById(id = R.id.iv_yearly_status);
      if (ivYearlyStatus == null) {
        break missingId;
      }

      // The root doubles as itemInsuranceTop, so this view needs no lookup and cannot cause the
      // missing-view error.
      LinearLayout itemInsuranceTop = (LinearLayout) rootView;

      // The root is cast to LinearLayout both here and for itemInsuranceTop; a root of another
      // type throws ClassCastException.
      return new ItemInsuranceTopBinding((LinearLayout) rootView, cdYearly, ivYearly, ivYearlyStatus,
          itemInsuranceTop);
    }
    // Resolves the failed int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
