/*
 * Binds the item_vip_task_child layout, rooted at a ConstraintLayout, to seven child views: four
 * TextViews, a plain ImageView, a Material ShapeableImageView and a PriorityLinearLayout. Either
 * inflate overload produces the root and hands it to bind, and bind may also take a view inflated
 * elsewhere. bind resolves the children one at a time and only then calls the private constructor,
 * so a returned binding never carries a null child.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.PriorityLinearLayout;

public final class ItemVipTaskChildBinding implements ViewBinding {
  /**
   * Named rootView like the bind parameter, but it holds the cast ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final ImageView descTipImg;

  @NonNull
  public final TextView finishTaskBtn;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final PriorityLinearLayout llTitle;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  private ItemVipTaskChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementTv, @NonNull ImageView descTipImg,
      @NonNull TextView finishTaskBtn, @NonNull ShapeableImageView img,
      @NonNull PriorityLinearLayout llTitle, @NonNull TextView scoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.achievementTv = achievementTv;
    this.descTipImg = descTipImg;
    this.finishTaskBtn = finishTaskBtn;
    this.img = img;
    this.llTitle = llTitle;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params. The root is attached by addView when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaskChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Children are looked up in alphabetical order of their id names, from achievement_tv
      // through title_tv, and the error reports the first absent id in that sequence. For example,
      // with both img and score_tv absent, the message names img.
      id = R.id.achievement_tv;
      TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.desc_tip_img;
      ImageView descTipImg = ViewBindings.findChildViewById(rootView, id);
      if (descTipImg == null) {
        break missingId;
      }

      id = R.id.finish_task_btn;
      TextView finishTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishTaskBtn == null) {
        break missingId;
      }

      id = R.id.img;
      // img is declared as ShapeableImageView, so a plain ImageView under R.id.img makes this
      // assignment throw ClassCastException instead of breaking to the missing-id path.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_title;
      PriorityLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemVipTaskChildBinding((ConstraintLayout) rootView, achievementTv, descTipImg,
          finishTaskBtn, img, llTitle, scoreTv, titleTv);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
