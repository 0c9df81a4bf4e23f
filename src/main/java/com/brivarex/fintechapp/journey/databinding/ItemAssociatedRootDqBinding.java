/*
 * Holds typed references to the views of the item_associated_root_dq layout so callers use fields
 * instead of repeated ID lookups. Both inflate overloads create the layout and pass its top view
 * to bind. bind finds each required child by ID and fails on the first one that is absent, and it
 * can also be called directly on a view inflated elsewhere. The fields never change after
 * construction, and getRoot returns the top view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAssociatedRootDqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.iv rather than from an ID spelled like the field, so renaming that ID in the
   * layout also means changing bind.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvType;

  private ItemAssociatedRootDqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRight, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEndTitle,
      @NonNull TextView tvMiddleTitle, @NonNull TextView tvStartTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvEndTitle = tvEndTitle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvStartTitle = tvStartTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedRootDqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedRootDqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_* attributes become layout params of the
    // parent's type; attaching is always done afterwards by hand. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_associated_root_dq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedRootDqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out to the error path below while id still holds the ID that was
    // being searched for.
    missingId: {
      id = R.id.iv;
      // The search runs beneath rootView, and the result is cast to the declared type, so a view
      // of another class under this ID throws ClassCastException here instead of being reported as
      // missing.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the layout's top view must be a
      // LinearLayoutCompat for this cast.
      return new ItemAssociatedRootDqBinding((LinearLayoutCompat) rootView, ivIcon, ivRight,
          ivSelect, recyclerView, tvEndTitle, tvMiddleTitle, tvStartTitle, tvType);
    }
    // For example, if tv_end_title is absent, id equals R.id.tv_end_title and the message ends in
    // "<package>:id/tv_end_title". Lookups after the first missing view are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
