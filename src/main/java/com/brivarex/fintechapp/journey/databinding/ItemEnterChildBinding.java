/*
 * Binds the views of the item_enter_child layout, whose root is a LinearLayout, into final fields.
 * inflate builds the view tree and then hands it to bind. bind looks up each required child by id
 * in a fixed order and creates the holder only when all eight are found. A missing child stops it
 * with a NullPointerException that names the resource. So a layout edit that drops or renames one
 * of these ids fails at bind time, not later when a field is used.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemEnterChildBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is separate from itemRootLl, which is a
   * child found by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView itemChs;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemRootLl;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatformName;

  private ItemEnterChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView itemChs, @NonNull TextView itemDelete,
      @NonNull LinearLayout itemRootLl, @NonNull TextView tvCode, @NonNull TextView tvIncome,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.itemChs = itemChs;
    this.itemDelete = itemDelete;
    this.itemRootLl = itemRootLl;
    this.tvCode = tvCode;
    this.tvIncome = tvIncome;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the layout_ attributes of the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and attached afterwards, so the parent still supplies
    // layout parameters. attachToParent true needs a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_enter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterChildBinding bind(@NonNull View rootView) {
    // Each step assigns id before the lookup, so when a check breaks out of the labeled block, id
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_chs;
      // findChildViewById searches only the descendants of rootView, never rootView itself. The
      // declared type of the local decides the cast, so a view of another type under this id
      // throws ClassCastException.
      CustomHorizontalScrollView itemChs = ViewBindings.findChildViewById(rootView, id);
      if (itemChs == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_root_ll;
      LinearLayout itemRootLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLl == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here.
      return new ItemEnterChildBinding((LinearLayout) rootView, itemChs, itemDelete, itemRootLl,
          tvCode, tvIncome, tvMoney, tvName, tvPlatformName);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
