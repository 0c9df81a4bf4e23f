/*
 * Wraps one search row for a fund shown with an extra name line, and keeps a typed reference to
 * each of its eight child views. Both inflate overloads create the item_search_fund_ym layout and
 * send the root to bind. bind finds each child by id in a fixed order and throws at the first id
 * that has no view. The private constructor therefore receives only non-null views. The root is
 * cast to LinearLayout, so the layout must use that type at its top.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemSearchFundYmBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView fundStatusIcon;

  @NonNull
  public final LinearLayout fundLayout;

  @NonNull
  public final TextView encodeText;

  @NonNull
  public final TextView earlyTypeText;

  @NonNull
  public final TextView fundTitleText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView ymFundNameText;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemSearchFundYmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView fundStatusIcon,
      @NonNull LinearLayout fundLayout, @NonNull TextView encodeText,
      @NonNull TextView earlyTypeText, @NonNull TextView fundTitleText,
      @NonNull TextView moneyText, @NonNull TextView ymFundNameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fundStatusIcon = fundStatusIcon;
    this.fundLayout = fundLayout;
    this.encodeText = encodeText;
    this.earlyTypeText = earlyTypeText;
    this.fundTitleText = fundTitleText;
    this.moneyText = moneyText;
    this.ymFundNameText = ymFundNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFundYmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFundYmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is passed. The parent gives the root its layout params,
    // and attaching happens below so bind gets the row root and not the parent.
    View root = inflater.inflate(R.layout.item_search_fund_ym, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFundYmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup first writes its id into id, so a break from this labeled block leaves the
    // missing view's id there.
    missingId: {
      id = R.id.content_cl;
      // Searches below the root, not the root itself, and yields null when no view has this id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_fund_status;
      ImageView fundStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_fund;
      LinearLayout fundLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundLayout == null) {
        break missingId;
      }

      id = R.id.tv_encode;
      TextView encodeText = ViewBindings.findChildViewById(rootView, id);
      if (encodeText == null) {
        break missingId;
      }

      id = R.id.tv_fund_early_type;
      TextView earlyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (earlyTypeText == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView fundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fundTitleText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_ym_fund_name;
      TextView ymFundNameText = ViewBindings.findChildViewById(rootView, id);
      if (ymFundNameText == null) {
        break missingId;
      }

      // Runs only after all eight lookups have returned views.
      return new ItemSearchFundYmBinding((LinearLayout) rootView, contentLayout, fundStatusIcon,
          fundLayout, encodeText, earlyTypeText, fundTitleText, moneyText, ymFundNameText);
    }
    // Converts the last tried id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
