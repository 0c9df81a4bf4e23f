/*
 * Binds the view_wealth_king_kong layout: bind looks up one ZRecyclerView, rv_king_kong, under the
 * LinearLayout root and wraps both, and either inflate overload ends in bind. A missing
 * rv_king_kong makes bind throw NullPointerException naming the id.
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
import com.brivarex.fintechapp.journey.common.widget.ZRecyclerView;

/**
 * View binding for view_wealth_king_kong: the views of that layout that the code reaches, by id.
 */
public final class ViewWealthKingKongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor from the rv_king_kong lookup and never null afterwards.
   */
  @NonNull
  public final ZRecyclerView rvKingKong;

  private ViewWealthKingKongBinding(@NonNull LinearLayout rootView,
      @NonNull ZRecyclerView rvKingKong) {
    this.rootView = rootView;
    this.rvKingKong = rvKingKong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWealthKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_wealth_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthKingKongBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_king_kong;
      ZRecyclerView rvKingKong = ViewBindings.findChildViewById(rootView, id);
      if (rvKingKong == null) {
        break missingId;
      }

      return new ViewWealthKingKongBinding((LinearLayout) rootView, rvKingKong);
    }
    // Reached only through the break, with id set to R.id.rv_king_kong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
