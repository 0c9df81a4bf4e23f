/*
 * Binds the fragment_living_money layout. bind casts the root to LinearLayout, finds the
 * RecyclerView under rl_inventory and returns a binding in which inventoryLayout and the root are
 * one object. inflate creates the view tree and feeds it to the same bind, so both entry points
 * share its missing-view error.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentLivingMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout inventoryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLivingMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inventoryLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inventoryLayout = inventoryLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached; the addView below attaches it and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_living_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivingMoneyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout inventoryLayout = (LinearLayout) rootView;
      // This is the only required child; when it is absent, the message names rl_inventory.
      id = R.id.rl_inventory;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLivingMoneyBinding((LinearLayout) rootView, inventoryLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
