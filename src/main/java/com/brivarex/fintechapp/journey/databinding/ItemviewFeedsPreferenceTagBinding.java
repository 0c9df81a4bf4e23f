/*
 * Wraps the itemview_feeds_preference_tag layout, whose root view is itself the TextView. Nothing
 * is looked up below it. bind only checks for null and casts.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsPreferenceTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemviewFeedsPreferenceTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFeedsPreferenceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFeedsPreferenceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater never adds root to parent itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.itemview_feeds_preference_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedsPreferenceTagBinding bind(@NonNull View rootView) {
    // With no child lookups to report a missing id, this explicit check is the only null guard. A
    // non-TextView root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView_ = (TextView) rootView;
    return new ItemviewFeedsPreferenceTagBinding(rootView_);
  }
}
