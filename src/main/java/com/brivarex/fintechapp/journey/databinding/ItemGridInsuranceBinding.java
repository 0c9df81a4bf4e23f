/*
 * Binds the item_grid_insurance layout: a LinearLayout root holding a family RelativeLayout and
 * four text views for family, policy, total insured and total premium. Both inflate overloads pass
 * through bind. bind finds each view by ID in a fixed order, throws NullPointerException naming
 * the first one absent, then stores all five with the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemGridInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast from rl_family, so the layout must declare that ID as a RelativeLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlFamily;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTotalInsured;

  @NonNull
  public final TextView tvTotalPremium;

  private ItemGridInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFamily, @NonNull TextView tvFamily, @NonNull TextView tvPolicy,
      @NonNull TextView tvTotalInsured, @NonNull TextView tvTotalPremium) {
    this.rootView = rootView;
    this.rlFamily = rlFamily;
    this.tvFamily = tvFamily;
    this.tvPolicy = tvPolicy;
    this.tvTotalInsured = tvTotalInsured;
    this.tvTotalPremium = tvTotalPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_grid_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the break leaves it on the missing view. For example,
    // if tv_total_insured is absent, rl_family, tv_family and tv_policy pass and the message names
    // tv_total_insured.
    missingId: {
      id = R.id.rl_family;
      RelativeLayout rlFamily = (RelativeLayout) rootView.findViewById(id);
      if (rlFamily == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = (TextView) rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_total_insured;
      TextView tvTotalInsured = (TextView) rootView.findViewById(id);
      if (tvTotalInsured == null) {
        break missingId;
      }

      id = R.id.tv_total_premium;
      TextView tvTotalPremium = (TextView) rootView.findViewById(id);
      if (tvTotalPremium == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemGridInsuranceBinding((LinearLayout) rootView, rlFamily, tvFamily, tvPolicy,
          tvTotalInsured, tvTotalPremium);
    }
    // Only a break reaches this line; getResourceName renders the numeric ID as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
