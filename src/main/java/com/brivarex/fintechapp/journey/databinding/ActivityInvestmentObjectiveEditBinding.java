/*
 * Binds the views of the activity_investment_objective_edit layout: an image view, a RecyclerView
 * and an included top navigation bar, plus a text view that must also be present. inflate creates
 * the tree and passes its root to bind. bind checks the four views in a fixed order, binds the
 * included bar through IncludeTopNavigationBinding and calls the private constructor. If a view is
 * missing, bind throws instead of returning a binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityInvestmentObjectiveEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddPlatform;

  @NonNull
  public final RecyclerView rvInvestment;

  /**
   * Holds the nested binding of the included layout found under R.id.top, not the raw view.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  private ActivityInvestmentObjectiveEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView ivAddPlatform,
      @NonNull RecyclerView rvInvestment, @NonNull IncludeTopNavigationBinding top) {
    this.rootView = rootView;
    this.ivAddPlatform = ivAddPlatform;
    this.rvInvestment = rvInvestment;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentObjectiveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentObjectiveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_investment_objective_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentObjectiveEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The first break ends the block, so only one id is ever reported; e.g. a layout lacking both
    // appCompatTextView and rv_investment names only appCompatTextView, because it is checked
    // first.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.iv_add_platform;
      AppCompatImageView ivAddPlatform = rootView.findViewById(id);
      if (ivAddPlatform == null) {
        break missingId;
      }

      id = R.id.rv_investment;
      RecyclerView rvInvestment = rootView.findViewById(id);
      if (rvInvestment == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Binding the included layout waits until its root is confirmed non-null, so
      // IncludeTopNavigationBinding.bind is never handed null from here.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      return new ActivityInvestmentObjectiveEditBinding((ConstraintLayout) rootView,
          appCompatTextView, ivAddPlatform, rvInvestment, binding_top);
    }
    // Only a break reaches this point, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
