/*
 * Wraps a layout whose only required child is a RecyclerView in a typed holder. Both inflate
 * overloads build the view tree and then call bind. bind looks up the list by id and pairs it with
 * the root, so a layout without that list fails at once with a NullPointerException naming the id,
 * not later on first use.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentWealthNewbeeLearnWealthManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWealthNewbeeLearnWealthManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthNewbeeLearnWealthManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthNewbeeLearnWealthManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so the method returns the
    // inflated root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wealth_newbee_learn_wealth_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthNewbeeLearnWealthManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id inside the lookup keeps it set for the error branch below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.rvNewbie);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root class throws
      // ClassCastException here.
      return new FragmentWealthNewbeeLearnWealthManageBinding((LinearLayoutCompat) rootView,
          recyclerView);
    }
    // Reached only through the break above; the numeric id is turned into its resource name so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
