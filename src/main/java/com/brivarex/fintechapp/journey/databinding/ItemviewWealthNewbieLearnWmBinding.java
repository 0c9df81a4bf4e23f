/*
 * Wraps the itemview_wealth_newbie_learn_wm layout, whose root must be a LinearLayout, and exposes
 * its one ShapeableImageView child, sivCover. Both inflate overloads end in bind, which finds the
 * child and builds the instance through the private constructor. The one-argument inflate uses no
 * parent and never attaches.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for itemview_wealth_newbie_learn_wm: the views of that layout that the code reaches, by id.
 */
public final class ItemviewWealthNewbieLearnWmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView sivCover;

  private ItemviewWealthNewbieLearnWmBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView sivCover) {
    this.rootView = rootView;
    this.sivCover = sivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewWealthNewbieLearnWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewWealthNewbieLearnWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies layout params. The addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_wealth_newbie_learn_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewWealthNewbieLearnWmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sivCover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      // Reached only when sivCover was found. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemviewWealthNewbieLearnWmBinding((LinearLayout) rootView, sivCover);
    }
    // Only one lookup can break out, so id still holds R.id.sivCover, and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
