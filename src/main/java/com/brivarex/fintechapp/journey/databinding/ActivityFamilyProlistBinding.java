/*
 * Binds the family product list screen: a ConstraintLayout root with an included top navigation
 * bar and a RecyclerView. bind finds the include container, wraps it in its own binding, then
 * finds the list. Either lookup failing throws a NullPointerException naming the ID. The inflate
 * overloads both finish in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityFamilyProlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final RecyclerView rvFamilyList;

  private ActivityFamilyProlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull RecyclerView rvFamilyList) {
    this.rootView = rootView;
    this.topNavigation = topNavigation;
    this.rvFamilyList = rvFamilyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyProlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyProlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_family_prolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyProlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found under R.id.includeTop, while the field is named topNavigation; that
      // container view is what IncludeTopNavigationBinding.bind receives.
      id = R.id.includeTop;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(includeTop);

      id = R.id.rvFamilyList;
      RecyclerView rvFamilyList = rootView.findViewById(id);
      if (rvFamilyList == null) {
        break missingId;
      }

      return new ActivityFamilyProlistBinding((ConstraintLayout) rootView, topNavigation,
          rvFamilyList);
    }
    // id holds whichever of the two lookups returned null, since the search stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
