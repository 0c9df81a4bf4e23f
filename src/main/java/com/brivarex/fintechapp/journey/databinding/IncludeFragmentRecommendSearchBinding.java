/*
 * Binds include_fragment_recommend_search, a LinearLayout root that contains a RecyclerView with
 * the id other_recycler_view. inflate builds the root and passes it to bind, which casts the root
 * and looks up the RecyclerView. The returned object exposes the root twice, through getRoot() and
 * through layout, and the RecyclerView through otherRecyclerView.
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

public final class IncludeFragmentRecommendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView otherRecyclerView;

  private IncludeFragmentRecommendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView otherRecyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.otherRecyclerView = otherRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentRecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFragmentRecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the inflated root that bind expects; any
    // attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.include_fragment_recommend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFragmentRecommendSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as the layout field.
      LinearLayout layout = (LinearLayout) rootView;

      // findChildViewById searches only below rootView, so layout could not be found this way and
      // comes from a cast instead. This is the only lookup, so the missing-id message can name
      // only other_recycler_view, while a root that is not a LinearLayout fails earlier with
      // ClassCastException.
      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      return new IncludeFragmentRecommendSearchBinding((LinearLayout) rootView, layout,
          otherRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
