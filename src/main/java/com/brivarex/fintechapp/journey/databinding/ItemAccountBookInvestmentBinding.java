/*
 * Gives typed access to the item_account_book_investment layout: five TextViews for account asset,
 * earnings, proportion, title and update under a LinearLayout root. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and finish in bind. bind
 * finds each TextView by id and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemAccountBookInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountAsset;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private ItemAccountBookInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountAsset, @NonNull TextView tvEarnings,
      @NonNull TextView tvProportion, @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvAccountAsset = tvAccountAsset;
    this.tvEarnings = tvEarnings;
    this.tvProportion = tvProportion;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBookInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBookInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view while still applying the parent's
    // layout params when a parent is given. A true attachToParent requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_account_book_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBookInvestmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Keeps the current id in step with each lookup, so a break carries the exact missing id, e.g.
    // tv_proportion if the first two are present and the third is not.
    missingId: {
      id = R.id.tv_account_asset;
      TextView tvAccountAsset = rootView.findViewById(id);
      if (tvAccountAsset == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ItemAccountBookInvestmentBinding((LinearLayout) rootView, tvAccountAsset,
          tvEarnings, tvProportion, tvTitle, tvUpdate);
    }
    // Reports the missing view by resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
