/*
 * Binds the assets list item layout, rooted at a LinearLayout, to sixteen typed views: fifteen
 * children found by id, plus the root itself exposed a second time as wrapperLayout. As with the
 * other bindings, inflate delegates to bind, and bind either returns a fully filled instance or
 * throws with the name of the first id it could not find. Several fields are typed as plain View,
 * so callers get only the base View API for those.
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

public final class MoneySampleAccountAssetsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountProportion;

  @NonNull
  public final TextView assetsName;

  @NonNull
  public final TextView assetsType;

  @NonNull
  public final LinearLayout itemContentLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSort;

  /**
   * Typed as plain View, as are viewLine and viewPercent, so the lookup accepts any view class
   * under these ids.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final RelativeLayout leftBottom;

  @NonNull
  public final LinearLayout rightBottom;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView bottomUpdate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPercent;

  /**
   * Holds the same object as rootView, not a separate child, so changes through either field
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  @NonNull
  public final ImageView icon;

  private MoneySampleAccountAssetsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountProportion, @NonNull TextView assetsName,
      @NonNull TextView assetsType, @NonNull LinearLayout itemContentLl, @NonNull ImageView iv,
      @NonNull ImageView ivSort, @NonNull View leftView, @NonNull RelativeLayout leftBottom,
      @NonNull LinearLayout rightBottom, @NonNull TextView totalAmount,
      @NonNull TextView bottomUpdate, @NonNull TextView tvIncome, @NonNull View viewLine,
      @NonNull View viewPercent, @NonNull LinearLayout wrapperLayout,
      @NonNull ImageView icon) {
    // Assignment order has no effect here; what matters is that each final field is assigned
    // exactly once in the constructor.
    this.icon = icon;
    this.rootView = rootView;
    this.amountProportion = amountProportion;
    this.assetsName = assetsName;
    this.assetsType = assetsType;
    this.itemContentLl = itemContentLl;
    this.iv = iv;
    this.ivSort = ivSort;
    this.leftView = leftView;
    this.leftBottom = leftBottom;
    this.rightBottom = rightBottom;
    this.totalAmount = totalAmount;
    this.bottomUpdate = bottomUpdate;
    this.tvIncome = tvIncome;
    this.viewLine = viewLine;
    this.viewPercent = viewPercent;
    this.wrapperLayout = wrapperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleAccountAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container layout parameters are applied to
    // the item root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleAccountAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and the addView below attaches it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.money_sample_account_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleAccountAssetsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, and id is set before each one. If rl_left_bottom is
    // missing, for example, the eight lookups before it succeeded, id equals R.id.rl_left_bottom,
    // and the views after it are not searched.
    missingId: {
    id = R.id.amount_proportion;
    TextView amountProportion = ViewBindings.findChildViewById(rootView, id);
    if (amountProportion == null) {
      break missingId;
    }

    id = R.id.assets_name;
    TextView assetsName = ViewBindings.findChildViewById(rootView, id);
    if (assetsName == null) {
      break missingId;
    }

    id = R.id.assets_type;
    TextView assetsType = ViewBindings.findChildViewById(rootView, id);
    if (assetsType == null) {
      break missingId;
    }

    // The cast sits mid-sequence. A root that is not a LinearLayout fails with a
    // ClassCastException only after the first three lookups succeed; if one of those is missing,
    // the missing-view exception comes first.
    LinearLayout wrapperLayout = (LinearLayout) rootView;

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
    RelativeLayout leftBottom = ViewBindings.findChildViewById(rootView, id);
    if (leftBottom == null) {
      break missingId;
    }

    id = R.id.rl_right_bottom;
    LinearLayout rightBottom = ViewBindings.findChildViewById(rootView, id);
    if (rightBottom == null) {
      break missingId;
    }

    id = R.id.total_amount;
    TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
    if (totalAmount == null) {
      break missingId;
    }

    id = R.id.tv_bottom_update;
    TextView bottomUpdate = ViewBindings.findChildViewById(rootView, id);
    if (bottomUpdate == null) {
      break missingId;
    }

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

      // icon is checked last, so a layout missing both icon and an earlier view reports the
      // earlier one.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

    // The first argument and wrapperLayout are the same root reference, passed twice.
    return new MoneySampleAccountAssetsItemBinding((LinearLayout) rootView, amountProportion,
        assetsName, assetsType, itemContentLl, iv, ivSort, leftView, leftBottom, rightBottom,
        totalAmount, bottomUpdate, tvIncome, viewLine, viewPercent, wrapperLayout, icon);
    }
    // Only reached through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
