/*
 * Holds typed references to the children of the money_sample_account_platform_item layout, so
 * callers read fields instead of searching by ID. Callers start with an inflate method, which
 * inflates the layout and passes the root to bind, or call bind on a root they already have. bind
 * either fills all seventeen public view fields through the private constructor or throws, naming
 * the first ID it could not find. The root must be a LinearLayout, and itemLayout is that same
 * root rather than a child.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneySampleAccountPlatformItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountProportion;

  @NonNull
  public final TextView assetsName;

  /**
   * Holds the same object as rootView: bind takes it by casting the root, so no lookup can fail
   * for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout itemContentLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final View leftView;

  @NonNull
  public final RelativeLayout rlLeftBottom;

  @NonNull
  public final LinearLayout rlRightBottom;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvBottomUpdate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPercent;

  @NonNull
  public final TextView leftTitle;

  /**
   * The view under notify_switch must be a CheckBox or a subclass, because the result of
   * findChildViewById is cast to the declared type when it is assigned in bind.
   */
  @NonNull
  public final android.widget.CheckBox notifySwitch;

  @NonNull
  public final TextView rightTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many neighbouring parameters
   * share a type, so swapping two arguments in that call would still compile and bind the wrong
   * views.
   */
  private MoneySampleAccountPlatformItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountProportion, @NonNull TextView assetsName,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout itemContentLl, @NonNull ImageView iv,
      @NonNull ImageView ivSort, @NonNull View leftView, @NonNull RelativeLayout rlLeftBottom,
      @NonNull LinearLayout rlRightBottom, @NonNull TextView totalAmount,
      @NonNull TextView tvBottomUpdate, @NonNull TextView tvIncome, @NonNull View viewLine,
      @NonNull View viewPercent,
      @NonNull TextView leftTitle,
      @NonNull android.widget.CheckBox notifySwitch,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.amountProportion = amountProportion;
    this.assetsName = assetsName;
    this.itemLayout = itemLayout;
    this.itemContentLl = itemContentLl;
    this.iv = iv;
    this.ivSort = ivSort;
    this.leftView = leftView;
    this.rlLeftBottom = rlLeftBottom;
    this.rlRightBottom = rlRightBottom;
    this.totalAmount = totalAmount;
    this.tvBottomUpdate = tvBottomUpdate;
    this.tvIncome = tvIncome;
    this.viewLine = viewLine;
    this.viewPercent = viewPercent;
    this.leftTitle = leftTitle;
    this.notifySwitch = notifySwitch;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleAccountPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleAccountPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout parameters suited to it
    // are built while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.money_sample_account_platform_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MoneySampleAccountPlatformItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the ID that
    // failed.
    missingId: {
      id = R.id.amount_proportion;
      // findChildViewById searches below the root, not the root itself, so an ID set on the root
      // would count as missing.
      TextView amountProportion = ViewBindings.findChildViewById(rootView, id);
      if (amountProportion == null) {
        break missingId;
      }

      id = R.id.assets_name;
      TextView assetsName = ViewBindings.findChildViewById(rootView, id);
      if (assetsName == null) {
        break missingId;
      }

      // This cast throws ClassCastException before any later lookup if the root is not a
      // LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_content_ll;
      LinearLayout itemContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rl_left_bottom;
      RelativeLayout rlLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBottom == null) {
        break missingId;
      }

      id = R.id.rl_right_bottom;
      LinearLayout rlRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRightBottom == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_update;
      TextView tvBottomUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomUpdate == null) {
        break missingId;
      }

      // Example: if both tv_income and right_title are absent, ten lookups pass, the check stops
      // here with id set to R.id.tv_income, and right_title is never tested.
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_percent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.notify_switch;
      android.widget.CheckBox notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      return new MoneySampleAccountPlatformItemBinding((LinearLayout) rootView, amountProportion,
          assetsName, itemLayout, itemContentLl, iv, ivSort, leftView, rlLeftBottom, rlRightBottom,
          totalAmount, tvBottomUpdate, tvIncome, viewLine, viewPercent, leftTitle, notifySwitch, rightTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a name ending in id/tv_income rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
