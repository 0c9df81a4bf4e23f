/*
 * Gives typed access to a RelativeLayout-rooted layout with two included watch items, a title, a
 * watch-all text and a headline entry view. The left and right items share one item binding class.
 * bind looks up each id in order and wraps the left and right item roots in that shared binding.
 * It throws on the first absent id, so a returned object always has all five fields set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeHomeHsbcWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Left and right are separate instances of the same binding type, each bound to its own view, so
   * their fields refer to different widgets.
   */
  @NonNull
  public final ItemHomeHsbcWatchBinding itemHomeHsbcWatchLeft;

  @NonNull
  public final ItemHomeHsbcWatchBinding itemHomeHsbcWatchRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAll;

  @NonNull
  public final View headlineEntry;

  private IncludeHomeHsbcWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemHomeHsbcWatchBinding itemHomeHsbcWatchLeft,
      @NonNull ItemHomeHsbcWatchBinding itemHomeHsbcWatchRight, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchAll,
      @NonNull View headlineEntry) {
    // The order of these assignments has no effect; all fields are final and set before the
    // constructor returns.
    this.headlineEntry = headlineEntry;
    this.rootView = rootView;
    this.itemHomeHsbcWatchLeft = itemHomeHsbcWatchLeft;
    this.itemHomeHsbcWatchRight = itemHomeHsbcWatchRight;
    this.tvTitle = tvTitle;
    this.tvWatchAll = tvWatchAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeHsbcWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHsbcWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.include_home_hsbc_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeHsbcWatchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A failed lookup breaks out here with id still set to the missing id, skipping the return.
    missingId: {
      id = R.id.item_home_hsbc_watch_left;
      View itemHomeHsbcWatchLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHsbcWatchLeft == null) {
        break missingId;
      }
      // The left item is bound before the right item's root is even looked up.
      ItemHomeHsbcWatchBinding binditemHomeHsbcWatchLeft = ItemHomeHsbcWatchBinding.bind(itemHomeHsbcWatchLeft);

      id = R.id.item_home_hsbc_watch_right;
      View itemHomeHsbcWatchRight = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHsbcWatchRight == null) {
        break missingId;
      }
      ItemHomeHsbcWatchBinding binditemHomeHsbcWatchRight = ItemHomeHsbcWatchBinding.bind(itemHomeHsbcWatchRight);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_all;
      TextView tvWatchAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAll == null) {
        break missingId;
      }

      // headline_entry is checked last, so a layout that lacks only this id still fails, after
      // both item bindings were already built.
      id = R.id.headline_entry;
      View headlineEntry = ViewBindings.findChildViewById(rootView, id);
      if (headlineEntry == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException
      // here, not the missing-view exception.
      return new IncludeHomeHsbcWatchBinding((RelativeLayout) rootView, binditemHomeHsbcWatchLeft,
          binditemHomeHsbcWatchRight, tvTitle, tvWatchAll, headlineEntry);
    }
    // Example: if both items and tv_title exist but tv_watch_all does not, id holds
    // R.id.tv_watch_all and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
