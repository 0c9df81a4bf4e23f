/*
 * Holds the views of the family-members screen under a ConstraintLayout top element: a TextView, a
 * nested toolbar binding, a LinearLayout and a SwipeRecyclerView. bind finds each by id in order,
 * wraps the included toolbar in its own binding, and throws naming the first id that is missing.
 * inflate only builds the tree and calls bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityMyFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnAddFamilyMem;

  /**
   * Binding object for the included toolbar, built from the include's root rather than stored as a
   * raw view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SwipeRecyclerView rvFamily;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityMyFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddFamilyMem, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull LinearLayout llLayout, @NonNull SwipeRecyclerView rvFamily) {
    this.rootView = rootView;
    this.btnAddFamilyMem = btnAddFamilyMem;
    this.includeTitle = includeTitle;
    this.llLayout = llLayout;
    this.rvFamily = rvFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching is done separately so root stays the
    // layout's own ConstraintLayout; attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    // Any null lookup breaks out to the error path; the return means all four children were found.
    missingId: {
      id = R.id.btnAddFamilyMem;
      TextView btnAddFamilyMem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamilyMem == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the include's root view; the separate local name keeps the raw view in includeTitle
      // apart from its binding.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rvFamily;
      SwipeRecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top element, otherwise ClassCastException is thrown
      // here.
      return new ActivityMyFamilyBinding((ConstraintLayout) rootView, btnAddFamilyMem,
          binding_includeTitle, llLayout, rvFamily);
    }
    // Resolves the failing id to its resource name, e.g.
    // com.brivarex.fintechapp.journey:id/rvFamily, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
