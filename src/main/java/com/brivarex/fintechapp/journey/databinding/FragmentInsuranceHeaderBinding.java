/*
 * Binds the fragment_insurance_header layout, whose root is a FrameLayout holding one required
 * RecyclerView. inflate creates the view tree and passes it to bind. bind either returns a binding
 * with both views or throws a NullPointerException naming rv_header.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentInsuranceHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * List found under the rv_header id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInsuranceHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false during inflation keeps the parent's layout params without adding the
    // view; the explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_header;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout here or the cast throws ClassCastException.
      return new FragmentInsuranceHeaderBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
