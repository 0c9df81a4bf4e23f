/*
 * Binds the fragment_activity_filter layout, a LinearLayout containing confirm and reset buttons
 * and a filter RecyclerView. The inflate methods inflate the resource and call bind. bind looks up
 * four IDs in order and builds the binding only if all are present, otherwise it throws naming the
 * first absent ID. Callers attach listeners and adapters through the public fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button and list fields are set once in the constructor and can never be null, since bind
   * only constructs after every lookup succeeds.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView filterRecyclerView;

  private FragmentActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull Button resetButton,
      @NonNull RecyclerView filterRecyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root correct layout params for the parent. The
    // explicit addView below is the only attachment, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order: confirm, reset, list, then view. The first null decides
      // which ID appears in the exception.
      id = R.id.btn_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // The view ID is part of the required set, so a layout lacking it fails bind just as a
      // missing button would.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentActivityFilterBinding((LinearLayout) rootView, confirmButton, resetButton,
          filterRecyclerView, view);
    }
    // If btn_reset is absent, id still holds R.id.btn_reset here and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
