/*
 * Holds the activity_author_admin_new layout. bind requires the ll_empty_view container and the
 * rv_author_admin list under a LinearLayout root, and inflate builds that tree before calling
 * bind.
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

/**
 * A view binding class for the layout activity_author_admin_new.xml.
 */
public final class ActivityAuthorAdminNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvAuthorAdmin;

  private ActivityAuthorAdminNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvAuthorAdmin) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.rvAuthorAdmin = rvAuthorAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorAdminNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true. That case
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityAuthorAdminNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_author_admin_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_empty_view is checked before rv_author_admin, so when both are absent the message names the
   * empty-view id. The cast needs the root to be a LinearLayout, or it throws ClassCastException.
   */
  @NonNull
  public static ActivityAuthorAdminNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_author_admin;
      RecyclerView rvAuthorAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorAdmin == null) {
        break missingId;
      }

      return new ActivityAuthorAdminNewBinding((LinearLayout) rootView, llEmptyView, rvAuthorAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
