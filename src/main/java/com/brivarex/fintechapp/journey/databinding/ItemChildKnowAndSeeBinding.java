/*
 * Holds the inflated item_child_know_and_see layout together with direct references to its
 * RecyclerView and its title TextView, so callers need no repeated findViewById lookups. Both
 * inflate overloads lead into bind, which builds the binding only when every required child is
 * found. getRoot then hands back the view that was given to bind, cast to LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_child_know_and_see: the views of that layout that the code reaches, by id.
 */
public final class ItemChildKnowAndSeeBinding implements ViewBinding {
  /**
   * This is the layout's own root, not one of its children. getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChildKnowAndSee;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ItemChildKnowAndSeeBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvChildKnowAndSee,
      @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.rvChildKnowAndSee = rvChildKnowAndSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildKnowAndSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildKnowAndSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs, instead of
    // the parent. The parent still supplies layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_child_know_and_see, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildKnowAndSeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, so control skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.rv_child_know_and_see;
      androidx.recyclerview.widget.RecyclerView rvChildKnowAndSee = ViewBindings.findChildViewById(rootView, id);
      if (rvChildKnowAndSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChildKnowAndSeeBinding((LinearLayout) rootView, rvChildKnowAndSee, tvTitle);
    }
    // Here id holds the last id tried. For example, if rv_child_know_and_see is found but tv_title
    // is not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
