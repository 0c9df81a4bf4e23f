/*
 * Binds the activity_family_pro_detail layout to a RecyclerView and an included top navigation
 * bar. bind resolves the list first and the include second, wraps the include's root in
 * IncludeTopNavigationBinding, and builds the instance. The first missing id aborts with its
 * resource name.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityFamilyProDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvFamilyDetail;

  /**
   * Built from the view with id top, not include_top as in the annuity bindings.
   */
  @NonNull
  public final IncludeTopNavigationBinding includeTop;

  private ActivityFamilyProDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvFamilyDetail, @NonNull IncludeTopNavigationBinding includeTop) {
    this.rootLayout = rootLayout;
    this.rvFamilyDetail = rvFamilyDetail;
    this.includeTop = includeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFamilyProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_pro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyProDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the exception names this id.
      id = R.id.rvFamilyDetail;
      RecyclerView rvFamilyDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyDetail == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included layout's children are reached through this nested binding rather than through
      // fields of this class.
      IncludeTopNavigationBinding binding_includeTop = IncludeTopNavigationBinding.bind(top);

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ActivityFamilyProDetailBinding((ConstraintLayout) rootView, rvFamilyDetail,
          binding_includeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
