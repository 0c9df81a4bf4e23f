/*
 * Gives typed access to the fragment_risk_three layout: a RecyclerView and two text views under a
 * LinearLayout root. inflate inflates the layout detached, attaches it when asked, and passes the
 * root to bind. bind looks up rv_risk, tv_previous and tv_progress in that order. It either
 * returns a binding holding them or throws, naming the first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_risk_three: the views of that layout that the code reaches, by id.
 */
public final class FragmentRiskThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvProgress;

  /**
   * Called only from bind, after all three lookups succeed.
   */
  private FragmentRiskThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRisk,
      @NonNull TextView tvPrevious,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.rvRisk = rvRisk;
    this.tvPrevious = tvPrevious;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root; parent must be non-null
    // when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_risk_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw with id set to the id that failed, for example
    // R.id.tv_previous when rv_risk was found but tv_previous was not.
    missingId: {
      id = R.id.rv_risk;
      // The generic lookup casts to RecyclerView at this assignment, so a view of another type
      // under rv_risk throws ClassCastException.
      RecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws.
      return new FragmentRiskThreeBinding((LinearLayout) rootView, rvRisk, tvPrevious, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
