/*
 * Binds the view_account_special layout: a LinearLayout root with seven required descendants.
 * These are a RecyclerView, a FrameLayout, a ToggleTextView, two TextViews and two plain Views.
 * inflate creates the tree and hands the root to bind, which looks up each id in field order. bind
 * returns a binding only if every id is found; otherwise it throws with the first missing id. The
 * binding holds references only and sets no adapter, listener or visibility.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for view_account_special: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View emptyHint;

  /**
   * Typed as FrameLayout, so children can be added to it directly through the binding.
   */
  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ToggleTextView submitButton;

  /**
   * Private: bind is the only caller and passes the seven children in field order.
   */
  private ViewAccountSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView,
      @NonNull TextView countText,
      @NonNull View emptyHint,
      @NonNull FrameLayout guideLayout,
      @NonNull RecyclerView rvSpecial,
      @NonNull TextView skipText,
      @NonNull ToggleTextView submitButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.countText = countText;
    this.emptyHint = emptyHint;
    this.guideLayout = guideLayout;
    this.rvSpecial = rvSpecial;
    this.skipText = skipText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. Attaching, when requested,
    // follows with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.view_account_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSpecialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Success returns from inside this block; break jumps past that return to the throw, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      View emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      // The generic result is cast to FrameLayout at this assignment, so a view of another class
      // under guide_layout throws ClassCastException rather than the missing-view error.
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.rv_special;
      RecyclerView rvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecial == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ToggleTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens last, after all seven lookups have succeeded.
      return new ViewAccountSpecialBinding((LinearLayout) rootView, backgroundView, countText, emptyHint, guideLayout, rvSpecial, skipText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing both rv_special and submit_button produces a message naming rv_special, the
    // earlier of the two in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
