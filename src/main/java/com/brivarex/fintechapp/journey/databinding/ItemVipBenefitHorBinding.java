/*
 * Wraps the item_vip_benefit_hor layout in a holder for six required child views plus the root
 * ConstraintLayout. Both inflate overloads end in bind, which resolves the children in declaration
 * order. bind stops at the first id it cannot find and throws a NullPointerException carrying that
 * id's resource name. Two of the children, imgBg and viewPlaceholder, are typed only as View, so
 * callers get just the base View API for them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemVipBenefitHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View imgBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHotWord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  private ItemVipBenefitHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull View imgBg, @NonNull TextView tvDesc,
      @NonNull TextView tvHotWord, @NonNull TextView tvTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.img = img;
    this.imgBg = imgBg;
    this.tvDesc = tvDesc;
    this.tvHotWord = tvHotWord;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the explicit addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_benefit_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitHorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report the exact view that failed.
    int id;
    // Lookups run in the order img, img_bg, tv_desc, tv_hot_word, tv_title, view_placeholder. If
    // tv_hot_word is absent, the first three pass, id becomes R.id.tv_hot_word, the break skips
    // the constructor, and that name appears in the exception.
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

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVipBenefitHorBinding((ConstraintLayout) rootView, img, imgBg, tvDesc,
          tvHotWord, tvTitle, viewPlaceholder);
    }
    // Converts the failing id into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
