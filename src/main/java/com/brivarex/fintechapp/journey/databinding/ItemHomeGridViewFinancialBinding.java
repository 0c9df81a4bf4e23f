/*
 * Binds the item_home_grid_view_financial layout, whose root is a LinearLayoutCompat, to five
 * typed child references. inflate creates the view tree and hands it to bind. bind resolves the
 * children by ID in the order iv_grid, tv_first_type, tv_last_text, tv_total_amount, grid_image,
 * and builds the binding only when all five are found. Some field names differ from their IDs:
 * firstType and lastText hold tv_first_type and tv_last_text.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;

public final class ItemHomeGridViewFinancialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView ivGrid;

  @NonNull
  public final TextView firstType;

  @NonNull
  public final TextView lastText;

  /**
   * Typed as MoneyTextView2, so the view under tv_total_amount must be that class or a subclass.
   * The generic lookup casts on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final MoneyTextView2 totalAmount;

  @NonNull
  public final android.widget.ImageView gridImage;

  private ItemHomeGridViewFinancialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivGrid, @NonNull TextView firstType,
      @NonNull TextView lastText, @NonNull MoneyTextView2 totalAmount,
      @NonNull android.widget.ImageView gridImage) {
    // Assignment order has no effect; every final field is set exactly once before the constructor
    // returns.
    this.gridImage = gridImage;
    this.rootView = rootView;
    this.ivGrid = ivGrid;
    this.firstType = firstType;
    this.lastText = lastText;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridViewFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params from, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridViewFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_grid_view_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridViewFinancialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_grid;
      ImageFilterView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.tv_first_type;
      TextView firstType = ViewBindings.findChildViewById(rootView, id);
      if (firstType == null) {
        break missingId;
      }

      id = R.id.tv_last_text;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      MoneyTextView2 totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Checked last, so a missing grid_image is reported only when the four views before it were
      // all found.
      id = R.id.grid_image;
      android.widget.ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      return new ItemHomeGridViewFinancialBinding((LinearLayoutCompat) rootView, ivGrid, firstType,
          lastText, totalAmount, gridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
