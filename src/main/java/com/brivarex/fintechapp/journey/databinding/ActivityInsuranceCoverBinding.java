/*
 * Binds the views of the activity_insurance_cover layout: a button, a SwipeRecyclerView, a
 * RecyclerView and an included top navigation bar. inflate creates the tree and passes its root to
 * bind. bind finds each required view in turn, wraps the included bar in its own
 * IncludeTopNavigationBinding and builds the binding through the private constructor. A missing
 * view makes bind throw rather than return a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityInsuranceCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final SwipeRecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHead;

  /**
   * A nested binding rather than a view: bind finds the included root by R.id.top and hands it to
   * IncludeTopNavigationBinding.bind.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  private ActivityInsuranceCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull SwipeRecyclerView rvContent,
      @NonNull RecyclerView rvHead, @NonNull IncludeTopNavigationBinding top) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rvContent = rvContent;
    this.rvHead = rvHead;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_insurance_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCoverBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The first null lookup breaks out with id still set to that view's id; e.g. if rv_content is
    // missing, btn_sure has already passed and the message names rv_content.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_content;
      SwipeRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = rootView.findViewById(id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs only after the top view is found, and the views inside the included
      // layout are left to IncludeTopNavigationBinding.bind.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityInsuranceCoverBinding((ConstraintLayout) rootView, btnSure, rvContent,
          rvHead, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
