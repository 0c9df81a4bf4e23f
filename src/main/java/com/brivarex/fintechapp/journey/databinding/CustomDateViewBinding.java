/*
 * Binds the custom_date_view layout, a LinearLayout whose RecyclerView children are exposed as two
 * public fields. The inflate methods inflate the resource and defer to bind. bind fills both
 * fields from lookups on the line_rv ID and throws with that resource name when a lookup returns
 * null.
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

public final class CustomDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lineRecyclerView;

  @NonNull
  public final RecyclerView lineRv;

  private CustomDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lineRecyclerView,
      @NonNull RecyclerView lineRv) {
    this.rootView = rootView;
    this.lineRecyclerView = lineRecyclerView;
    this.lineRv = lineRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A plain findViewById, which checks the root itself as well as its descendants.
      id = R.id.line_rv;
      RecyclerView lineRecyclerView = rootView.findViewById(id);
      if (lineRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_rv;
      // ViewBindings.findChildViewById searches beneath the root's children rather than the root
      // itself. It returns null when the root is not a ViewGroup, which also leads to the
      // missing-ID exception.
      RecyclerView lineRv = ViewBindings.findChildViewById(rootView, id);
      if (lineRv == null) {
        break missingId;
      }

      return new CustomDateViewBinding((LinearLayout) rootView, lineRecyclerView, lineRv);
    }
    // Because both lookups use line_rv, the message names line_rv whichever lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
