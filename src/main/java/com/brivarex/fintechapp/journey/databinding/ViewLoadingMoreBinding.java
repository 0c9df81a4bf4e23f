/*
 * Exposes the view_loading_more layout as typed fields: the root LinearLayout, held privately as
 * root and publicly as loadingMoreContent, plus the progress bar with id loading_pb. Either
 * inflate overload inflates the layout and hands the root to bind. bind requires only that one
 * child and otherwise throws a NullPointerException naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the {@link R.layout#view_loading_more} view
 * layout.
 */
public final class ViewLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The {@link LinearLayout} view in the layout.
   */
  @NonNull
  public final LinearLayout loadingMoreContent;

  /**
   * The {@link ProgressBar} view in the layout.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  private ViewLoadingMoreBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout loadingMoreContent, @NonNull ProgressBar loadingProgress) {
    this.root = root;
    this.loadingMoreContent = loadingMoreContent;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_more, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it cannot be missing and is the same
      // object getRoot returns. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout loadingMoreContent = (LinearLayout) rootView;
      id = R.id.loading_pb;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ViewLoadingMoreBinding((LinearLayout) rootView, loadingMoreContent,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
