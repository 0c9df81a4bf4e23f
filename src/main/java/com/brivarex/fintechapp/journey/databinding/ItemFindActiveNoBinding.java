/*
 * Binds the item_find_active_no layout, whose root is a FrameLayout. inflate builds it and may
 * attach it, then bind requires four child ids and throws on the first one absent. Three views are
 * exposed under names shorter than their ids: itemRoot holds item_find_active_no_root and tvMsg
 * holds item_find_active_no_msg. iv_no_message must exist but is not kept.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindActiveNoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivGoToSee;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters follow bind's lookup order, with the message view before the root container. The
   * assignments below cross over: itemRoot takes the third parameter and tvMsg the second.
   */
  private ItemFindActiveNoBinding(@NonNull FrameLayout rootView, @NonNull TextView itemFindActiveNoMsg,
      @NonNull ConstraintLayout itemFindActiveNoRoot, @NonNull ImageView ivGoToSee,
      @NonNull ImageView ivNoMessage) {
    this.rootView = rootView;
    this.itemRoot = itemFindActiveNoRoot;
    this.ivGoToSee = ivGoToSee;
    this.tvMsg = itemFindActiveNoMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindActiveNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindActiveNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout's own root comes back, and the parent is only used for layout
    // params.
    View root = inflater.inflate(R.layout.item_find_active_no, parent, false);
    // A true attachToParent with a null parent fails, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindActiveNoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to that lookup, and the code after the block names it
    // in the exception.
    missingId: {
      id = R.id.item_find_active_no_msg;
      TextView itemFindActiveNoMsg = rootView.findViewById(id);
      if (itemFindActiveNoMsg == null) {
        break missingId;
      }

      id = R.id.item_find_active_no_root;
      ConstraintLayout itemFindActiveNoRoot = rootView.findViewById(id);
      if (itemFindActiveNoRoot == null) {
        break missingId;
      }

      id = R.id.iv_go_to_see;
      ImageView ivGoToSee = rootView.findViewById(id);
      if (ivGoToSee == null) {
        break missingId;
      }

      id = R.id.iv_no_message;
      ImageView ivNoMessage = rootView.findViewById(id);
      if (ivNoMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so any other root type throws ClassCastException.
      return new ItemFindActiveNoBinding((FrameLayout) rootView, itemFindActiveNoMsg,
          itemFindActiveNoRoot, ivGoToSee, ivNoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
