/*
 * Wraps the item_asset_type_chose layout, a LinearLayoutCompat row holding an introduction
 * TextView, an asset-type TextView, delete, edit and sort ImageViews, and an ImageFilterView.
 * inflate creates the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. The first missing id stops the search
 * and is reported in a NullPointerException.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAssetTypeChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView assetType;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageFilterView redVIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final ImageView ivSort;

  /**
   * The parameter order differs from the field declaration order. bind must pass views by position
   * as listed here, and several share a type, so a swap would compile unnoticed.
   */
  private ItemAssetTypeChoseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView introduction, @NonNull ImageView deleteIcon, @NonNull ImageView editIcon,
      @NonNull ImageFilterView redVIcon, @NonNull ImageView sortIcon,
      @NonNull TextView assetType,
      @NonNull ImageView ivSort) {
    this.rootView = rootView;
    this.assetType = assetType;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.introduction = introduction;
    this.redVIcon = redVIcon;
    this.sortIcon = sortIcon;
    this.ivSort = ivSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetTypeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetTypeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The next lines add the row to parent only when asked.
    View root = inflater.inflate(R.layout.item_asset_type_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetTypeChoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id before searching. If, say, iv_edit is missing, the search stops
      // there and the error names iv_edit, never reaching iv_red_v.
      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_v;
      // findChildViewById is generic, so the type comes from this assignment. If the layout holds
      // a different view type at iv_red_v, a ClassCastException is thrown here rather than a
      // missing-view error.
      ImageFilterView redVIcon = ViewBindings.findChildViewById(rootView, id);
      if (redVIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.tv_asset_type;
      TextView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // The constructor takes introduction first and assetType near the end, matching its
      // parameter list rather than the lookup order.
      return new ItemAssetTypeChoseBinding((LinearLayoutCompat) rootView, introduction, deleteIcon,
          editIcon, redVIcon, sortIcon, assetType, ivSort);
    }
    // Resolving the name here means the message shows a readable id such as the package's
    // iv_delete entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
