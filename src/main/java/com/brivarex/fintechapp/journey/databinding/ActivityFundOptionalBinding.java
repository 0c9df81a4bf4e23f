/*
 * Binds the activity_fund_optional layout: a LinearLayout root holding a FrameLayout and an
 * included toolbar. The toolbar is exposed as its own nested binding rather than as a raw view.
 * inflate builds the tree and calls bind, which finds both children and throws, naming the id, if
 * either is missing.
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

public final class ActivityFundOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding, not a view. The toolbar's inner views are reached through it, and its root
   * is the included layout's top view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private ActivityFundOptionalBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFundOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies LayoutParams, and a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fund_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundOptionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because only its presence matters here.
      // IncludeToolbarBinding.bind then resolves the toolbar's own children beneath it.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityFundOptionalBinding((LinearLayout) rootView, frameLayout,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
