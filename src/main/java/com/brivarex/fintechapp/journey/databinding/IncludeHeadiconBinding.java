/*
 * Binds the include_headicon layout, whose root is a RelativeLayout. inflate creates the tree and
 * calls bind, which requires four ImageView children and then takes the root itself. Any absent
 * child stops binding with a NullPointerException naming that id. Only the root is kept, so
 * getRoot() is the single view exposed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeHeadiconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reachable only through bind. Only the root is stored; the four images and the root alias are
   * checked by bind but not kept.
   */
  private IncludeHeadiconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so params come from the parent, then attaches only when asked;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.include_headicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadiconBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Lookup order is ivFour, ivOne, ivThree, ivTwo, so with ivFour and ivOne both missing, the
      // error names ivFour.
      id = R.id.ivFour;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a missing image is reported before a wrong root
      // type surfaces as ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new IncludeHeadiconBinding((RelativeLayout) rootView, ivFour, ivOne, ivThree, ivTwo,
          root);
    }
    // id still holds the id of the lookup that broke out; getResourceName renders it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
