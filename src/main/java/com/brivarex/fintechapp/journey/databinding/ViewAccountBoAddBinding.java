/*
 * Binds a layout with a LinearLayout root holding an ImageView, a LinearLayout of options and six
 * TextViews, eight children in all. bind resolves them in a fixed order, iv_add first and
 * tv_content last, throwing a NullPointerException that names the first id absent; only when all
 * eight exist does it call the private constructor. inflate builds the tree from the layout
 * resource and defers to bind, so both entry points check the same ids.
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

/**
 * View binding for view_account_bo_add: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * A LinearLayout child found under options_layout; its own children are not bound here.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCustom;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final TextView tvAddStock;

  /**
   * Looked up seventh, so if it and tv_content are both absent, the error names tv_all_assets.
   */
  @NonNull
  public final TextView tvAllAssets;

  @NonNull
  public final TextView tvContent;

  private ViewAccountBoAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd,
      @NonNull LinearLayout optionsLayout,
      @NonNull TextView tvAdd,
      @NonNull TextView tvAddCustom,
      @NonNull TextView tvAddFund,
      @NonNull TextView tvAddStock,
      @NonNull TextView tvAllAssets,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.optionsLayout = optionsLayout;
    this.tvAdd = tvAdd;
    this.tvAddCustom = tvAddCustom;
    this.tvAddFund = tvAddFund;
    this.tvAddStock = tvAddStock;
    this.tvAllAssets = tvAllAssets;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_bo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBoAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look up, break on null. Example: a layout
      // lacking only tv_add_fund gets through the first four lookups, breaks with id equal to
      // R.id.tv_add_fund, and the remaining three are never searched.
      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_custom;
      TextView tvAddCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustom == null) {
        break missingId;
      }

      id = R.id.tv_add_fund;
      TextView tvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFund == null) {
        break missingId;
      }

      id = R.id.tv_add_stock;
      TextView tvAddStock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStock == null) {
        break missingId;
      }

      id = R.id.tv_all_assets;
      TextView tvAllAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAssets == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; most parameters are TextViews,
      // so a swap among them would still compile and bind the wrong views to fields.
      return new ViewAccountBoAddBinding((LinearLayout) rootView, ivAdd, optionsLayout, tvAdd, tvAddCustom, tvAddFund, tvAddStock, tvAllAssets, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
