/*
 * Holds the two views of item_load_wealth_no_more_data, a progress ImageView and a TextView under
 * a ConstraintLayout root. inflate creates the layout and hands it to bind. bind finds
 * R.id.progress_view and then R.id.tv_more, and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemLoadWealthNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView progressView;

  @NonNull
  public final TextView tvMore;

  private ItemLoadWealthNoMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView progressView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadWealthNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadWealthNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_load_wealth_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadWealthNoMoreDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_view;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This step is reached only when progress_view was found. If tv_more is then missing, id
      // holds R.id.tv_more at the throw.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemLoadWealthNoMoreDataBinding((ConstraintLayout) rootView, progressView,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
