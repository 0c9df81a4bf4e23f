/*
 * Binds the include_new_stock_header layout to typed references for twelve child views under a
 * LinearLayout root. It uses the same child ids as the fund header binding for the twelve views
 * they share, but it does not require tv_day_income, tv_day_income_value or tv_wait_confirm.
 * Callers get an instance from either inflate overload or from bind. bind finds each child in
 * field order and throws at the first absent one. Only bind constructs instances, so all fields of
 * an existing binding are non-null.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeNewStockHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final LinearLayout bottomNumberLayout;

  @NonNull
  public final TextView bottomLeftNumber;

  @NonNull
  public final TextView bottomRightNumber;

  @NonNull
  public final TextView centerNumber;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView hasIncomeYuan;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView tvMiddleValue;

  @NonNull
  public final TextView proportionAssets;

  @NonNull
  public final TextView updateTime;

  /**
   * Private, so only bind can build an instance, and only once all twelve views are found.
   */
  private IncludeNewStockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView eyeImage,
      @NonNull LinearLayout bottomNumberLayout, @NonNull TextView bottomLeftNumber,
      @NonNull TextView bottomRightNumber, @NonNull TextView centerNumber,
      @NonNull TextView centerTitle, @NonNull TextView hasIncomeYuan,
      @NonNull TextView middleText, @NonNull TextView tvMiddleValue,
      @NonNull TextView proportionAssets, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.eyeImage = eyeImage;
    this.bottomNumberLayout = bottomNumberLayout;
    this.bottomLeftNumber = bottomLeftNumber;
    this.bottomRightNumber = bottomRightNumber;
    this.centerNumber = centerNumber;
    this.centerTitle = centerTitle;
    this.hasIncomeYuan = hasIncomeYuan;
    this.middleText = middleText;
    this.tvMiddleValue = tvMiddleValue;
    this.proportionAssets = proportionAssets;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_* attributes have no container, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that inflate returns the new view for bind rather
    // than the parent. The view is then added by hand when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_new_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child by id, casts it to the declared type, and builds the binding. A wrong view
   * class under an id throws ClassCastException, and an absent id throws NullPointerException.
   */
  @NonNull
  public static IncludeNewStockHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // After a break, id holds the id whose lookup just failed. For example, if the first seven
    // views are found but tv_has_income_yuan is not, id equals R.id.tv_has_income_yuan and the
    // four later ids are not checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_number;
      LinearLayout bottomNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_number;
      TextView bottomLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_number;
      TextView bottomRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView centerNumber = ViewBindings.findChildViewById(rootView, id);
      if (centerNumber == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // Follows tv_center_title directly, so a layout without tv_day_income still binds here.
      id = R.id.tv_has_income_yuan;
      TextView hasIncomeYuan = ViewBindings.findChildViewById(rootView, id);
      if (hasIncomeYuan == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tv_middle_value;
      TextView tvMiddleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleValue == null) {
        break missingId;
      }

      id = R.id.tv_proportion_assets;
      TextView proportionAssets = ViewBindings.findChildViewById(rootView, id);
      if (proportionAssets == null) {
        break missingId;
      }

      // Last lookup; a missing tv_update_time is reported only when all eleven earlier views were
      // present.
      id = R.id.tv_update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IncludeNewStockHeaderBinding((LinearLayout) rootView, arrowImage, eyeImage,
          bottomNumberLayout, bottomLeftNumber, bottomRightNumber, centerNumber, centerTitle,
          hasIncomeYuan, middleText, tvMiddleValue, proportionAssets, updateTime);
    }
    // getResourceName gives the full package:id/entry name that is placed into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
