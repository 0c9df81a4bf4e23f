/*
 * Wraps an inflated view_find_lighter_tips_button layout, whose root must be a LinearLayout, and
 * holds a typed reference to its one ImageView, ivIKnow. Both inflate overloads end in bind, which
 * looks the child up by id and then either builds the binding or throws an exception naming the
 * missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewFindLighterTipsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIKnow;

  private ViewFindLighterTipsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIKnow) {
    this.rootView = rootView;
    this.ivIKnow = ivIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindLighterTipsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindLighterTipsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view to it. The view is added in the next step only when asked, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_find_lighter_tips_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindLighterTipsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_i_know;
      ImageView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewFindLighterTipsButtonBinding((LinearLayout) rootView, ivIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
