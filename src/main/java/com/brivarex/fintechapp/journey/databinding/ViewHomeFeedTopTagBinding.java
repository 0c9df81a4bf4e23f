/*
 * Binds the view_home_feed_top_tag layout, whose root is a single TextView with no child lookups.
 * bind only checks for null and casts the root, and getRoot returns that TextView. inflate creates
 * it unattached and adds it to a parent only on request.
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

public final class ViewHomeFeedTopTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewHomeFeedTopTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFeedTopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFeedTopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_home_feed_top_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFeedTopTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new ViewHomeFeedTopTagBinding((TextView) rootView);
  }
}
