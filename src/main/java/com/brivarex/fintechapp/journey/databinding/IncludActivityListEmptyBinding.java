/*
 * Binds the includ_activity_list_empty layout, whose LinearLayout root is also the view exposed as
 * contentLayout. bind does no child lookup, only a null check and a cast. The inflate overloads
 * create the root from the layout and pass it on.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout named includ_activity_list_empty
 */
public final class IncludActivityListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind sets both from the single rootView, so anything done through either
   * field acts on one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private IncludActivityListEmptyBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludActivityListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludActivityListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.includ_activity_list_empty, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludActivityListEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, not a child found by id, so no missing-view error can
    // occur. A root of the wrong type fails at this cast with ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new IncludActivityListEmptyBinding((LinearLayout) rootView, contentLayout);
  }
}
