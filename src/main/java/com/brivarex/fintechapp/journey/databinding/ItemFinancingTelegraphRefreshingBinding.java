/*
 * Holds typed references to the views of the item_financing_telegraph_refreshing layout: a
 * FrameLayout root around a ConstraintLayout with a guideline, a progress bar and a loading label.
 * Callers either inflate the layout or pass an already inflated view straight to bind. Either way,
 * bind resolves every child by id and builds the immutable holder, and fails fast if any child is
 * absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingTelegraphRefreshingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private, so instances only come from bind, which has already checked that every reference is
   * non-null.
   */
  private ItemFinancingTelegraphRefreshingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideline,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideline = guideline;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingTelegraphRefreshingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingTelegraphRefreshingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the parent only supplies layout params unless
    // attachToParent is set; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_financing_telegraph_refreshing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingTelegraphRefreshingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to one error path. id is assigned before
    // every lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemFinancingTelegraphRefreshingBinding((FrameLayout) rootView, clContent,
          guideline, pbLoading, tvLoading);
    }
    // getResourceName turns the numeric id into its full name, so a missing progress bar is
    // reported by a name ending in id/pb_loading rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
