/*
 * Binds the itemview_feeds_thought layout: a LinearLayoutCompat root with one text view child. The
 * inflate overloads inflate a new root, optionally add it to a parent by hand, and pass it to
 * bind. bind finds the child by id and then casts the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsThoughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvThoughts;

  private ItemviewFeedsThoughtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvThoughts) {
    this.rootView = rootView;
    this.tvThoughts = tvThoughts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFeedsThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so root is the new LinearLayoutCompat.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemviewFeedsThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_feeds_thought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedsThoughtBinding bind(@NonNull View rootView) {
    // The lookup stores its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the break path is taken only when tv_thoughts is absent under
    // rootView.
    missingId: {
      id = R.id.tv_thoughts;
      TextView tvThoughts = ViewBindings.findChildViewById(rootView, id);
      if (tvThoughts == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another class throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemviewFeedsThoughtBinding((LinearLayoutCompat) rootView, tvThoughts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
