/*
 * Inflates or wraps the activity_family_warranty layout and holds its root LinearLayout plus two
 * list views found by id. Callers get an instance either from inflate, which builds the view tree
 * and then calls bind, or from bind on a tree that already exists. bind either fills every field
 * or throws, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

/**
 * View binding for activity_family_warranty: the views of that layout that the code reaches, by id.
 */
public final class ActivityFamilyWarrantyBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view it receives to LinearLayout, so a tree with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's TabRecyclerView; the lookup in bind casts to this class, so a plain
   * RecyclerView under rv_family would fail that cast.
   */
  @NonNull
  public final TabRecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvWarranty;

  private ActivityFamilyWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull TabRecyclerView rvFamily,
      @NonNull RecyclerView rvWarranty) {
    this.rootView = rootView;
    this.rvFamily = rvFamily;
    this.rvWarranty = rvWarranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the root; attaching happens just below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyWarrantyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_family;
      TabRecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.rv_warranty;
      RecyclerView rvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rvWarranty == null) {
        break missingId;
      }

      return new ActivityFamilyWarrantyBinding((LinearLayout) rootView, rvFamily, rvWarranty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
