/*
 * Gives typed access to activity_long_term_enter_assets. It holds an empty-state image and text, a
 * RecyclerView, a title row in a RelativeLayout, and three further texts. inflate builds the tree
 * from the layout and passes it to bind. bind resolves all seven ids before constructing the
 * binding, so an instance exists only when every field is filled.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for activity_long_term_enter_assets: the views of that layout that the code reaches, by id.
 */
public final class ActivityLongTermEnterAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivEmpty and tvEmpty are separate views, so changing the visibility of one does not affect the
   * other.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleLayout is a RelativeLayout; every lookup in bind starts from rootView, so the binding
   * works whatever views are nested inside it.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContinueAdd;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityLongTermEnterAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvComplete,
      @NonNull TextView tvContinueAdd,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvComplete = tvComplete;
    this.tvContinueAdd = tvContinueAdd;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongTermEnterAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongTermEnterAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent known but not attached; attachToParent true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_long_term_enter_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongTermEnterAssetsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Example: a tree lacking recycler_view stops at the second check with id set to
    // R.id.recycler_view, and title_layout through tv_title are never searched.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Any RecyclerView subclass under this id satisfies the assignment; a view of another class
      // fails the implicit cast.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_continue_add;
      TextView tvContinueAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven locals are non-null here; the root cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLongTermEnterAssetsBinding((LinearLayout) rootView, ivEmpty, recyclerView, titleLayout, tvComplete, tvContinueAdd, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
