/*
 * Wraps an inflated item_ip_user_tool layout, whose top view is a LinearLayout, and exposes its
 * cover image and name text as fields. Callers either use inflate, which inflates the layout and
 * passes the result to bind, or call bind on a view that is already inflated. bind builds an
 * instance only after both children are found, so every field of a returned binding is non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_ip_user_tool: the views of that layout that the code reaches, by id.
 */
public final class ItemIpUserToolBinding implements ViewBinding {
  /**
   * The inflated top view itself, returned by getRoot; unlike the other fields it is not looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolCover;

  @NonNull
  public final TextView tvToolName;

  /**
   * Private, so bind is the only path to an instance, and it passes each argument only after
   * checking it for null.
   */
  private ItemIpUserToolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolCover,
      @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.ivToolCover = ivToolCover;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpUserToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpUserToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the inflater is always told not to attach;
    // attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ip_user_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpUserToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_tool_cover;
      ImageView ivToolCover = ViewBindings.findChildViewById(rootView, id);
      if (ivToolCover == null) {
        break missingId;
      }

      id = R.id.tv_tool_name;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemIpUserToolBinding((LinearLayout) rootView, ivToolCover, tvToolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
