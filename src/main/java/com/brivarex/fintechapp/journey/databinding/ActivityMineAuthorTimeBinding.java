/*
 * Wraps the author-time layout, a LinearLayout root holding one RecyclerView, and exposes that
 * RecyclerView as a field. inflate builds R.layout.activity_mine_author_time and passes the root
 * to bind, which fails fast if rv_author_time is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMineAuthorTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAuthorTime;

  private ActivityMineAuthorTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAuthorTime) {
    this.rootView = rootView;
    this.rvAuthorTime = rvAuthorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAuthorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAuthorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root for bind; the optional attach follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_author_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAuthorTimeBinding bind(@NonNull View rootView) {
    // With a single required view, the check throws directly instead of breaking out of a labeled
    // block, and the message names the id through getResourceName.
    int id = R.id.rv_author_time;
    RecyclerView rvAuthorTime = ViewBindings.findChildViewById(rootView, id);
    if (rvAuthorTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a root of another type throws ClassCastException
    // here.
    return new ActivityMineAuthorTimeBinding((LinearLayout) rootView, rvAuthorTime);
  }
}
