/*
 * Holds the two required views of a layout with a FrameLayout root, an action image and a
 * LoadMoreRecyclerView. inflate always calls bind, and bind checks the views in a fixed order,
 * first the image and then the list. The first id that finds no view is the one reported in the
 * thrown NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.financing.view.LoadMoreRecyclerView;

public final class FragmentWealthSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LoadMoreRecyclerView rvContent;

  private FragmentWealthSquareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAction,
      @NonNull LoadMoreRecyclerView rvContent) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // attaching; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_wealth_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so at the break it holds exactly the id that failed.
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Checked only after ivAction is found, so when both views are absent the error names
      // iv_action.
      id = R.id.rv_content;
      LoadMoreRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Both views are known to be non-null here, which upholds the @NonNull fields.
      return new FragmentWealthSquareBinding((FrameLayout) rootView, ivAction, rvContent);
    }
    // getResourceName gives the package, type and entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
