/*
 * Gives typed access to the two id-bearing children of fragment_medal_category: a ViewStub for
 * later content and a RecyclerView. inflate creates the layout and passes the root to bind. bind
 * finds both children and returns the immutable holder, or throws naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_medal_category: the views of that layout that the code reaches, by id.
 */
public final class FragmentMedalCategoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub itself, not a proxy. Once the stub inflates, it removes itself from the
   * hierarchy while this field still points to it. The inflated view must therefore be taken from
   * the stub's inflate return value.
   */
  @NonNull
  public final ViewStub includeEmptyView;

  @NonNull
  public final RecyclerView rvMedals;

  /**
   * Only bind calls this, with both children already found.
   */
  private FragmentMedalCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub includeEmptyView,
      @NonNull RecyclerView rvMedals) {
    this.rootView = rootView;
    this.includeEmptyView = includeEmptyView;
    this.rvMedals = rvMedals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching happens below.
    View root = inflater.inflate(R.layout.fragment_medal_category, parent, false);
    // When this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block exits early on the first missing child, leaving its id in id for the
    // message.
    missingId: {
      // The stub is looked up first. If both children are absent, include_empty_view is the id
      // reported.
      id = R.id.include_empty_view;
      ViewStub includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_medals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new FragmentMedalCategoryBinding((LinearLayout) rootView, includeEmptyView, rvMedals);
    }
    // Produces the package:type/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
