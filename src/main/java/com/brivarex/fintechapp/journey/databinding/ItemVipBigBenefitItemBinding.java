/*
 * Binds the item_vip_big_benefit_item layout, a LinearLayout root holding a ShapeableImageView, a
 * plain View and three TextViews. The inflate overloads lead into bind, which looks up all five
 * children by ID in declaration order. A missing child makes bind throw a NullPointerException
 * naming that ID instead of building the binding, so every public field is non-null once one
 * exists.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemVipBigBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Typed only as View, so callers get View methods on it without a cast.
   */
  @NonNull
  public final View imgBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHotWord;

  @NonNull
  public final TextView tvTitle;

  private ItemVipBigBenefitItemBinding(@NonNull LinearLayout root,
      @NonNull ShapeableImageView img, @NonNull View imgBg, @NonNull TextView tvDesc,
      @NonNull TextView tvHotWord, @NonNull TextView tvTitle) {
    this.root = root;
    this.img = img;
    this.imgBg = imgBg;
    this.tvDesc = tvDesc;
    this.tvHotWord = tvHotWord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBigBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBigBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params, but attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.item_vip_big_benefit_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBigBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly the view that failed. If
    // tv_desc is missing, img and img_bg have already been found and the message names tv_desc.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      View imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot_word;
      TextView tvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only after every lookup succeeds.
      return new ItemVipBigBenefitItemBinding((LinearLayout) rootView, img, imgBg, tvDesc,
          tvHotWord, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
