/*
 * Binds the layout whose root LinearLayout is exposed both as the value returned by getRoot and as
 * subscribeLayout. It also exposes one nested LinearLayout, contentLayout. Inflation goes through
 * inflateWithAttach, which hands the new tree to bind. bind checks its argument, casts the root,
 * and throws if content_layout is absent.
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

import java.util.Objects;

/**
 * ViewSubscribeOtherBinding is used to access the UI
 * elements
 * of the layout in the view_subscribe_other.xml.
 */
public final class ViewSubscribeOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  private ViewSubscribeOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subscribeLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.subscribeLayout = subscribeLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeOtherBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach
  ) {
    // The parent only supplies layout parameters here. Adding the view to root happens explicitly
    // when attach is true, which needs a non-null root.
    View root_ = inflater.inflate(R.layout.view_subscribe_other, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewSubscribeOtherBinding bind(@NonNull View rootView) {
    // Rejects a null argument up front with the message rootView, before the cast or any lookup.
    Objects.requireNonNull(rootView, "rootView");

    // The cast runs before the labeled block. A non-LinearLayout root therefore fails with
    // ClassCastException rather than a missing-ID error.
    LinearLayout subscribeLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.content_layout;
      // ViewBindings.findChildViewById searches the root's descendants and not the root itself. An
      // ID placed on the root would not count as content_layout.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ViewSubscribeOtherBinding((LinearLayout) rootView, subscribeLayout, contentLayout);
    }
    // Only reached via the break above; id still holds R.id.content_layout, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSubscribeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
