/*
 * Binds item_account_bo_product: a LinearLayout root with an ImageView, a RelativeLayout and four
 * text views for product name, balance, profit and a tvNew label. inflate creates the row and bind
 * resolves each of the six children by id. The binding is built only when every child is found
 * with the declared class.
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

/**
 * View binding for item_account_bo_product: the views of that layout that the code reaches, by id.
 */
public final class ItemAccountBoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final TextView tvProfit;

  /**
   * Private; only bind calls it, after checking every child.
   */
  private ItemAccountBoProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlProduct,
      @NonNull TextView tvBalance,
      @NonNull TextView tvNew,
      @NonNull TextView tvProductname,
      @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlProduct = rlProduct;
    this.tvBalance = tvBalance;
    this.tvNew = tvNew;
    this.tvProductname = tvProductname;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params, and attaching is done by hand so
    // bind sees the layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_bo_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBoProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits this block with id set to the missing child's id. If iv_add is found
    // but rl_product is not, the message names rl_product.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_product;
      // Declared as RelativeLayout; a view of another class under rl_product throws
      // ClassCastException here rather than taking the missing-view path.
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_productname;
      TextView tvProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvProductname == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // Expects the layout's root to be a LinearLayout; any other root fails the cast.
      return new ItemAccountBoProductBinding((LinearLayout) rootView, ivAdd, rlProduct, tvBalance, tvNew, tvProductname, tvProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
