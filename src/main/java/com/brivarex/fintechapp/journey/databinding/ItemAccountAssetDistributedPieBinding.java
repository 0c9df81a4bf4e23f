/*
 * Binds one row of item_account_asset_distributed_pie: a LinearLayout holding the texts tvName and
 * tvMoney and a plain View, vColor. The three-argument inflate suits list adapters that pass the
 * list as parent without attaching. bind builds the binding only when all three children are
 * found.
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

/**
 * View binding for item_account_asset_distributed_pie: the views of that layout that the code reaches, by id.
 */
public final class ItemAccountAssetDistributedPieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Plain View type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vColor;

  private ItemAccountAssetDistributedPieBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney,
      @NonNull TextView tvName,
      @NonNull View vColor) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAssetDistributedPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAssetDistributedPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; bind always gets the layout root. An
    // adapter should pass attachToParent false, since the list attaches rows itself, and true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_asset_distributed_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAssetDistributedPieBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If tv_money and tv_name are found but v_color is not, id still holds R.id.v_color when the
    // block is left, and the thrown message names that id.
    missingId: {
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

      id = R.id.v_color;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ItemAccountAssetDistributedPieBinding((LinearLayout) rootView, tvMoney, tvName, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
