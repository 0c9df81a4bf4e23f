/*
 * Binds the item_grid_wealth layout, a LinearLayout root with an image, two LinearLayouts and five
 * text views that hold title, status, total money, number and proportion values. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds all eight views by ID in a
 * fixed order, throws NullPointerException naming the first missing one, and stores them as public
 * final fields.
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
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemGridWealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast from iv_type_img as a plain ImageView.
   */
  @NonNull
  public final ImageView ivTypeImg;

  /**
   * Cast from ll_live_money; must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout llLiveMoney;

  /**
   * Cast from ll_tips; must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvFirstLevelProportion;

  @NonNull
  public final TextView tvNumberPens;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  private ItemGridWealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTypeImg,
      @NonNull LinearLayout llLiveMoney, @NonNull LinearLayout llTips,
      @NonNull TextView tvFirstLevelProportion, @NonNull TextView tvNumberPens,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivTypeImg = ivTypeImg;
    this.llLiveMoney = llLiveMoney;
    this.llTips = llTips;
    this.tvFirstLevelProportion = tvFirstLevelProportion;
    this.tvNumberPens = tvNumberPens;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; the addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridWealthBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being looked up, so a break leaves the missing one in it. For
    // example, with tv_number_pens absent, the first four lookups pass and the exception names
    // tv_number_pens. Views later in the list are never searched.
    missingId: {
      id = R.id.iv_type_img;
      ImageView ivTypeImg = (ImageView) rootView.findViewById(id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.ll_live_money;
      LinearLayout llLiveMoney = (LinearLayout) rootView.findViewById(id);
      if (llLiveMoney == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_first_level_proportion;
      TextView tvFirstLevelProportion = (TextView) rootView.findViewById(id);
      if (tvFirstLevelProportion == null) {
        break missingId;
      }

      id = R.id.tv_number_pens;
      TextView tvNumberPens = (TextView) rootView.findViewById(id);
      if (tvNumberPens == null) {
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGridWealthBinding((LinearLayout) rootView, ivTypeImg, llLiveMoney, llTips,
          tvFirstLevelProportion, tvNumberPens, tvStatus, tvTitle, tvTotalMoney);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
