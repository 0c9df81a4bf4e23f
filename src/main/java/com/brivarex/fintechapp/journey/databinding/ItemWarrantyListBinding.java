/*
 * Gives typed access to the item_warranty_list layout. inflate builds the tree from the layout and
 * hands its root to bind. bind requires a ConstraintLayout root plus seven descendant ids before
 * it creates a binding, checking them in a fixed order. The first absent id ends the search with a
 * NullPointerException that names it. The binding keeps the root view, which getRoot returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemWarrantyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWarrantyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHotListConstraintLayout,
      @NonNull RoundCornerImageView ivItemHotListImg,
      @NonNull RoundCornerImageView ivItemHotListMediaAvatar,
      @NonNull ImageView ivItemHotListSort, @NonNull TextView tvItemHotListDate,
      @NonNull TextView tvItemHotListMediaName, @NonNull TextView tvItemHotListReadsNumber,
      @NonNull TextView tvItemHotListTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach false so it returns the layout root, which bind expects, while
   * parent still supplies layout params. Attaching afterwards with addView means attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ItemWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warranty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root itself stands for itemHotListConstraintLayout; the cast needs the layout root to
      // be a ConstraintLayout, or ClassCastException is thrown before any id lookup.
      ConstraintLayout itemHotListConstraintLayout = (ConstraintLayout) rootView;

      // Each findViewById searches the whole tree from rootView, root included, so where an id
      // sits in the hierarchy does not matter, only that it exists. A view of the wrong class
      // under an id throws ClassCastException at the assignment.
      id = R.id.iv_item_hot_list_img;
      RoundCornerImageView ivItemHotListImg = rootView.findViewById(id);
      if (ivItemHotListImg == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_media_avatar;
      RoundCornerImageView ivItemHotListMediaAvatar = rootView.findViewById(id);
      if (ivItemHotListMediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_hot_list_sort;
      ImageView ivItemHotListSort = rootView.findViewById(id);
      if (ivItemHotListSort == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_date;
      TextView tvItemHotListDate = rootView.findViewById(id);
      if (tvItemHotListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_media_name;
      TextView tvItemHotListMediaName = rootView.findViewById(id);
      if (tvItemHotListMediaName == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_reads_number;
      TextView tvItemHotListReadsNumber = rootView.findViewById(id);
      if (tvItemHotListReadsNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_hot_list_title;
      TextView tvItemHotListTitle = rootView.findViewById(id);
      if (tvItemHotListTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; any single absent id skips this and
      // goes to the error path below.
      return new ItemWarrantyListBinding((ConstraintLayout) rootView, itemHotListConstraintLayout,
          ivItemHotListImg, ivItemHotListMediaAvatar, ivItemHotListSort, tvItemHotListDate,
          tvItemHotListMediaName, tvItemHotListReadsNumber, tvItemHotListTitle);
    }
    // Names the first absent id in lookup order, for example
    // "com.brivarex.fintechapp.journey:id/iv_item_hot_list_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
