/*
 * Binds the item_warranty_additional_risk layout to typed fields under a ConstraintLayout root.
 * The fields are an AppCompatImageView, a nested ConstraintLayout, a RecyclerView and two
 * AppCompatTextViews. Callers get an instance through inflate, which creates the views and calls
 * bind, or through bind on a view they already hold. bind checks all five IDs in order and either
 * returns a fully populated binding or throws NullPointerException naming the first ID it could
 * not resolve.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWarrantyAdditionalRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * A second ConstraintLayout, separate from rootLayout. findChildViewById searches below the root
   * view, so this ID must sit on a descendant, not on the root.
   */
  @NonNull
  public final ConstraintLayout llInfomation;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvInfomation;

  @NonNull
  public final AppCompatTextView tvMarkCar;

  /**
   * Private and called only from bind once every view has resolved, so no field can be null.
   */
  private ItemWarrantyAdditionalRiskBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivRight, @NonNull ConstraintLayout llInfomation,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvInfomation,
      @NonNull AppCompatTextView tvMarkCar) {
    this.rootLayout = rootLayout;
    this.ivRight = ivRight;
    this.llInfomation = llInfomation;
    this.rvContent = rvContent;
    this.tvInfomation = tvInfomation;
    this.tvMarkCar = tvMarkCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWarrantyAdditionalRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. Nothing is attached, and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyAdditionalRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is a separate addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty_additional_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyAdditionalRiskBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing ID in id. For example, if
    // tv_infomation is missing, the first three lookups pass and id is R.id.tv_infomation when the
    // block exits.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_infomation;
      ConstraintLayout llInfomation = ViewBindings.findChildViewById(rootView, id);
      if (llInfomation == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_infomation;
      AppCompatTextView tvInfomation = ViewBindings.findChildViewById(rootView, id);
      if (tvInfomation == null) {
        break missingId;
      }

      id = R.id.tv_mark_car;
      AppCompatTextView tvMarkCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkCar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout rooted in another type fails here with
      // ClassCastException.
      return new ItemWarrantyAdditionalRiskBinding((ConstraintLayout) rootView, ivRight,
          llInfomation, rvContent, tvInfomation, tvMarkCar);
    }
    // getResourceName turns the stored id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
