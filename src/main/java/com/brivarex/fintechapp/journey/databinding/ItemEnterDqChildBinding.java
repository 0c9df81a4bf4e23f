/*
 * Binds the item_enter_dq_child layout, whose root is a LinearLayout, into seven required child
 * views. Unlike item_enter_child, it has no code text view. inflate always passes the new tree to
 * bind. bind resolves the children by id in the order written and returns a holder only when every
 * one exists. The first id found missing is reported by its resource name through a
 * NullPointerException, so the layout and this class must keep the same set of ids.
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

public final class ItemEnterDqChildBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; itemRootLl is a separate child under it.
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
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatformName;

  private ItemEnterDqChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView itemChs, @NonNull TextView itemDelete,
      @NonNull LinearLayout itemRootLl, @NonNull TextView tvIncome, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.itemChs = itemChs;
    this.itemDelete = itemDelete;
    this.itemRootLl = itemRootLl;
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
  public static ItemEnterDqChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterDqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout parameters. The optional addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_enter_dq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterDqChildBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names the child that could not be found.
    int id;
    missingId: {
      id = R.id.item_chs;
      // Searches only the descendants of rootView. The local's declared type fixes the cast, so a
      // view of another class with this id throws ClassCastException.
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

      // All seven lookups succeeded. The cast requires the layout root to be a LinearLayout.
      return new ItemEnterDqChildBinding((LinearLayout) rootView, itemChs, itemDelete, itemRootLl,
          tvIncome, tvMoney, tvName, tvPlatformName);
    }
    // Converts the id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
