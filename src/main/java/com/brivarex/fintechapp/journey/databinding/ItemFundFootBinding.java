/*
 * Keeps direct references to the six child views of the item_fund_foot layout so that callers can
 * fill them without repeating id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each child by id, casts the root to LinearLayout and calls the private
 * constructor. bind also accepts a view that was inflated elsewhere. Every field is final, so the
 * references stay fixed once construction succeeds.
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
 * View binding for item_fund_foot: the views of that layout that the code reaches, by id.
 */
public final class ItemFundFootBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot, whose covariant return type gives
   * callers a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundStatus;

  @NonNull
  public final LinearLayout llFundInfo;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundValue;

  @NonNull
  public final TextView footerText;

  private ItemFundFootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundStatus,
      @NonNull LinearLayout llFundInfo,
      @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName,
      @NonNull TextView tvFundValue,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.ivFundStatus = ivFundStatus;
    this.llFundInfo = llFundInfo;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundValue = tvFundValue;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.item_fund_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundFootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_fund_status;
      ImageView ivFundStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFundStatus == null) {
        break missingId;
      }

      id = R.id.ll_fund_info;
      LinearLayout llFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFundInfo == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_value;
      TextView tvFundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundValue == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // six children were found.
      return new ItemFundFootBinding((LinearLayout) rootView, ivFundStatus, llFundInfo, tvFundCode, tvFundName, tvFundValue, footerText);
    }
    // This line is reached only through a break, so id still holds the lookup that failed; for
    // example, a missing tv_fund_value leaves id at R.id.tv_fund_value, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
