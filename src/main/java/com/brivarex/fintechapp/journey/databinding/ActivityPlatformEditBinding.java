/*
 * Binds the activity_platform_edit layout: a ConstraintLayout root with a title text, an
 * add-platform image, a RecyclerView and an included top navigation block. bind finds each child
 * by ID. For the include, it finds the included root view and passes it to
 * IncludeTopNavigationBinding.bind, storing the nested binding instead of the raw view. Any
 * missing child stops construction with an exception naming its ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPlatformEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddPlatform;

  @NonNull
  public final RecyclerView rvPlatform;

  /**
   * Filled from R.id.appCompatTextView, an ID that does not match the field name; renaming either
   * side must keep that mapping.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the include's own binding, so the include's children are reached through top rather than
   * as fields of this class.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  private ActivityPlatformEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddPlatform, @NonNull RecyclerView rvPlatform,
      @NonNull AppCompatTextView titleText, @NonNull IncludeTopNavigationBinding top) {
    this.rootView = rootView;
    this.ivAddPlatform = ivAddPlatform;
    this.rvPlatform = rvPlatform;
    this.titleText = titleText;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, which keeps root as the layout
    // root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookup order (title, add icon, list, top) differs from the constructor's parameter
      // order. When several views are missing, the one reported is the first in this lookup
      // sequence.
      id = R.id.appCompatTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_add_platform;
      AppCompatImageView ivAddPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlatform == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the include's root is found. Anything thrown inside the nested bind is not
      // caught here and escapes without the missing-ID message below.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      // Arguments follow the constructor's order, not the lookup order, with the nested binding in
      // place of the raw top view.
      return new ActivityPlatformEditBinding((ConstraintLayout) rootView, ivAddPlatform, rvPlatform,
          titleText, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
