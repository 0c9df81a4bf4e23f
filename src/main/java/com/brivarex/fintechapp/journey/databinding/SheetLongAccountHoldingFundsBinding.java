/*
 * Binds the views of the sheet_long_account_holding_funds layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the close image, the title row and the list by id and
 * packs them with the ConstraintLayout root into an immutable holder. Callers reach the views
 * through the public final fields and the whole tree through getRoot. A missing view makes bind
 * throw, so it never returns a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class SheetLongAccountHoldingFundsBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot, typed as ConstraintLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFundHoldTitle;

  @NonNull
  public final RecyclerView rvInfo;

  private SheetLongAccountHoldingFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFundHoldTitle,
      @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFundHoldTitle = llFundHoldTitle;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLongAccountHoldingFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLongAccountHoldingFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while still
    // returning the inflated root rather than parent; the view is attached by hand only when
    // asked.
    View root = inflater.inflate(R.layout.sheet_long_account_holding_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLongAccountHoldingFundsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls to the throw with id still holding the
    // lookup that came back null, so the first missing view in this order is the one named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_fund_hold_title;
      LinearLayout llFundHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFundHoldTitle == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      return new SheetLongAccountHoldingFundsBinding((ConstraintLayout) rootView, ivClose,
          llFundHoldTitle, rvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
