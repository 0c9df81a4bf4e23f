/*
 * Binds the fragment_investment layout. bind finds the RecyclerView under rv_inventory and builds
 * a binding whose inventoryLayout and root are the same LinearLayout object. inflate creates the
 * view tree from the layout resource and hands it to bind, adding it to a parent only when asked.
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

public final class FragmentInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root view, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout inventoryLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInvestmentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting before the lookup means a non-LinearLayout root fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout inventoryLayout = (LinearLayout) rootView;
      id = R.id.rv_inventory;
      // This is the only required child; if it is absent, the label block exits and the exception
      // below names rv_inventory.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentInvestmentBinding((LinearLayout) rootView, inventoryLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
