/*
 * Binds the item_associated_root layout: two image views, four text views and a RecyclerView under
 * a LinearLayout root. The only ways to get an instance are bind, called directly or through
 * either inflate overload after the layout is inflated. bind checks every child before the private
 * constructor runs. The binding sets nothing on the RecyclerView; it only hands out the reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_associated_root: the views of that layout that the code reaches, by id.
 */
public final class ItemAssociatedRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAssetType;

  @NonNull
  public final ImageView ivTypeImg;

  /**
   * Typed as RecyclerView, so bind's generic lookup casts to that class. A view with this id of
   * another class fails bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAssetTag1;

  @NonNull
  public final TextView tvAssetTag2;

  @NonNull
  public final TextView tvAssetTag3;

  @NonNull
  public final TextView tvTitleName;

  private ItemAssociatedRootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAssetType,
      @NonNull ImageView ivTypeImg,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAssetTag1,
      @NonNull TextView tvAssetTag2,
      @NonNull TextView tvAssetTag3,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivAssetType = ivAssetType;
    this.ivTypeImg = ivTypeImg;
    this.recyclerView = recyclerView;
    this.tvAssetTag1 = tvAssetTag1;
    this.tvAssetTag2 = tvAssetTag2;
    this.tvAssetTag3 = tvAssetTag3;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching on a separate step keeps the
    // returned view as the layout root, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_associated_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the ids' alphabetical order, and a break at the first null leaves id set to
    // that child. A layout lacking both recycler_view and tv_title_name therefore reports only
    // recycler_view.
    missingId: {
      id = R.id.iv_asset_type;
      ImageView ivAssetType = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetType == null) {
        break missingId;
      }

      id = R.id.iv_type_img;
      ImageView ivTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_asset_tag1;
      TextView tvAssetTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag1 == null) {
        break missingId;
      }

      id = R.id.tv_asset_tag2;
      TextView tvAssetTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag2 == null) {
        break missingId;
      }

      id = R.id.tv_asset_tag3;
      TextView tvAssetTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag3 == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemAssociatedRootBinding((LinearLayout) rootView, ivAssetType, ivTypeImg, recyclerView, tvAssetTag1, tvAssetTag2, tvAssetTag3, tvTitleName);
    }
    // The message carries the resolved resource name, not the raw integer, so the failing id can
    // be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
