/*
 * Binds the item_grid_common_no_data layout, whose root LinearLayout also serves as the item
 * container. bind looks up one image view and three text views, throws NullPointerException on the
 * first missing ID, and builds the binding with the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemGridCommonNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from iv_type_img and is cast to RoundCornerImageView, so the layout must declare that
   * widget type there.
   */
  @NonNull
  public final RoundCornerImageView ivTypeImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemGridCommonNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivTypeImg, @NonNull LinearLayout itemLayout,
      @NonNull TextView tvContent, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTypeImg = ivTypeImg;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_common_no_data, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCommonNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_type_img;
      RoundCornerImageView ivTypeImg = (RoundCornerImageView) rootView.findViewById(id);
      if (ivTypeImg == null) {
        break missingId;
      }

      // The root itself stands in as itemLayout without a lookup, so no ID is checked and id keeps
      // iv_type_img. A root that is not a LinearLayout fails this cast with ClassCastException
      // before the text views are searched.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // itemLayout fills both the root and the itemLayout argument; both are the same view.
      return new ItemGridCommonNoDataBinding(itemLayout, ivTypeImg, itemLayout, tvContent,
          tvStatus, tvTitle);
    }
    // A break from a text-view check lands here with id set to that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
