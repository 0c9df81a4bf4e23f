/*
 * Gives typed access to the seven child views of the item_warranty layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree and pass it to bind. bind resolves each
 * child by id in a fixed order and builds the binding only after all seven are found. The fields
 * are final, so a binding refers only to the views of the tree it was built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWarrantyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvInsuredAmount;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final android.widget.Button btnAddWarranty;

  private ItemWarrantyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvInsuredAmount, @NonNull TextView tvShelf,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName,
      @NonNull android.widget.Button btnAddWarranty) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.tvInsuredAmount = tvInsuredAmount;
    this.tvShelf = tvShelf;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.btnAddWarranty = btnAddWarranty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root and not the parent; attaching
    // happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The checks run in declaration order, so when several children are missing only the first is
    // reported. For example, if both tv_shelf and tv_title are absent, the break happens at
    // tv_shelf with id still holding it, and the message names tv_shelf.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_insured_amount;
      TextView tvInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.btn_add_warranty;
      // The lookup's generic type comes from this variable, so a view with this id that is not a
      // Button throws ClassCastException instead of returning null.
      android.widget.Button btnAddWarranty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWarranty == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has already succeeded.
      return new ItemWarrantyBinding((RelativeLayout) rootView, ivImg, rlImg, tvInsuredAmount,
          tvShelf, tvTitle, tvTypeName, btnAddWarranty);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null;
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
