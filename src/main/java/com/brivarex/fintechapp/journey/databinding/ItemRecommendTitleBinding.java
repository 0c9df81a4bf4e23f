/*
 * Gives typed access to the item_recommend_title layout: a RelativeLayout root with a TextView and
 * a plain View below it. inflate builds the tree and passes it to bind. bind casts the root first,
 * then looks up the two children by id, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemRecommendTitleBinding implements ViewBinding {
  /**
   * Same object as layout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, filled by cast in bind rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private ItemRecommendTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params, since attaching is false in this call; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before any id is assigned. A root that is not a
      // RelativeLayout throws ClassCastException here, and no missing-id message is built.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View, so any view class with this id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and layout refer to one object.
      return new ItemRecommendTitleBinding((RelativeLayout) rootView, layout, tvTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
