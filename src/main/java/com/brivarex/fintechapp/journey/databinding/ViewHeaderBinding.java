/*
 * Binds the view_header layout, whose root must be a RelativeLayout, to typed fields for its back
 * icon, left and right texts, right icon, right frame and title. inflate creates the layout
 * detached from any parent, optionally adds it to one, and hands the new root to bind. bind looks
 * up six children in turn and throws, naming the first missing id. The root is stored twice: as
 * the private rootView that getRoot returns and as the public rootLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ImageView headerIvRight;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  /**
   * The same object that getRoot returns; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MoneyTextView headerTitle;

  private ViewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRight,
      @NonNull ImageView headerBack, @NonNull ImageView headerIvRight, @NonNull TextView headerLeft,
      @NonNull TextView headerRight, @NonNull RelativeLayout rootLayout,
      @NonNull MoneyTextView headerTitle) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.headerBack = headerBack;
    this.headerIvRight = headerIvRight;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.rootLayout = rootLayout;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that produces an unattached header, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when present, only supplies layout
    // parameters for the new root.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line fails with a NullPointerException, so
      // the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_iv_right;
      ImageView headerIvRight = ViewBindings.findChildViewById(rootView, id);
      if (headerIvRight == null) {
        break missingId;
      }

      id = R.id.header_left;
      TextView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. It runs
      // after the first five lookups, so a missing child among those is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.header_title;
      MoneyTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ViewHeaderBinding((RelativeLayout) rootView, flRight, headerBack, headerIvRight,
          headerLeft, headerRight, rootLayout, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
