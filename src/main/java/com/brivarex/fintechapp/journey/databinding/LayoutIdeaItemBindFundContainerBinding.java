/*
 * Wraps an inflated layout_idea_item_bind_fund_container view tree, holding its LinearLayout root
 * and the single FrameLayout found under it by id. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * resolves the child before the private constructor runs, so a returned instance never holds a
 * null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for layout_idea_item_bind_fund_container: the views of that layout that the code reaches, by id.
 */
public final class LayoutIdeaItemBindFundContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBindFundContainer;

  private LayoutIdeaItemBindFundContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBindFundContainer) {
    this.rootView = rootView;
    this.flBindFundContainer = flBindFundContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdeaItemBindFundContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdeaItemBindFundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the parent only supplies layout parameters.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_idea_item_bind_fund_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdeaItemBindFundContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_bind_fund_container;
      FrameLayout flBindFundContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBindFundContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type gives a
      // ClassCastException here, after the child lookup has already succeeded.
      return new LayoutIdeaItemBindFundContainerBinding((LinearLayout) rootView, flBindFundContainer);
    }
    // getResourceName maps the int id back to its package:type/name string, so the message carries
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
