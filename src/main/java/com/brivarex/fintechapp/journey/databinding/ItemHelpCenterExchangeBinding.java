/*
 * Binds the item_help_center_exchange layout: a RelativeLayout root with one ImageView and one
 * RecyclerView. Inflate creates the tree and attaches it if asked, then bind finds both children
 * or throws with the name of the missing id. The RecyclerView comes back without an adapter, so
 * the caller must set one up.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id iv_exchange; it must be an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView exchangeIcon;

  /**
   * Filled from id rv_exchange, and its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView exchangeList;

  private ItemHelpCenterExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exchangeIcon, @NonNull RecyclerView exchangeList) {
    this.rootView = rootView;
    this.exchangeIcon = exchangeIcon;
    this.exchangeList = exchangeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root rather than parent; attaching is a separate
    // step below that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_center_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterExchangeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // iv_exchange is checked first, so when both children are missing, the message names
    // iv_exchange.
    missingId: {
      id = R.id.iv_exchange;
      ImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIcon == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      RecyclerView exchangeList = ViewBindings.findChildViewById(rootView, id);
      if (exchangeList == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; another root type throws ClassCastException.
      return new ItemHelpCenterExchangeBinding((RelativeLayout) rootView, exchangeIcon,
          exchangeList);
    }
    // id still holds the lookup that failed, and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
