/*
 * Binds item_medal_list_category, a ConstraintLayout holding a title TextView and a plain View, to
 * a holder with typed fields. inflate produces the tree and delegates to bind. bind checks that
 * both children exist before building the holder and otherwise throws with the name of the first
 * missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * 勋章列表item
 */
public final class ItemMedalListCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwBg;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemMedalListCategoryBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTitle,
      @NonNull View vwBg) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMedalListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout root itself; when parent is
    // non-null it still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_medal_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalListCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // tv_title is checked before vw_bg, so when both are missing only tv_title appears in the
    // message.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      return new ItemMedalListCategoryBinding((ConstraintLayout) rootView, tvTitle, vwBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
