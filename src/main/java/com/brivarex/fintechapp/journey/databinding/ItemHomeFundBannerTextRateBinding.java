/*
 * Inflates the item_home_fund_banner_text_rate layout and holds typed references to its root
 * ConstraintLayout and seven required children, one of which is itself a nested footer binding.
 * Both inflate overloads end in bind. bind looks up each child by resource ID in a fixed order and
 * calls the private constructor only after every lookup succeeds, so a returned instance has no
 * null field. A missing child ends bind with a NullPointerException that names that child's
 * resource. Fields are final and set once.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemHomeFundBannerTextRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included footer view. Its own bind runs inside this class's bind, so a view missing
   * from the footer fails there, before the later IDs here are checked.
   */
  @NonNull
  public final ItemHomeFundBannerFooterViewBinding includeButton;

  @NonNull
  public final ShapeableImageView ivFundBg;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemHomeFundBannerTextRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeFundBannerFooterViewBinding includeButton,
      @NonNull ShapeableImageView ivFundBg, @NonNull FlowLayout tagFlowLayout,
      @NonNull TextView tvProductName, @NonNull TextView tvRate, @NonNull TextView tvSubscript,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.ivFundBg = ivFundBg;
    this.tagFlowLayout = tagFlowLayout;
    this.tvProductName = tvProductName;
    this.tvRate = tvRate;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundBannerTextRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundBannerTextRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. The view is
    // added below only on request, so with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_home_fund_banner_text_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundBannerTextRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.include_button;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has this ID.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ItemHomeFundBannerFooterViewBinding binding_includeButton = ItemHomeFundBannerFooterViewBinding.bind(includeButton);

      id = R.id.iv_fund_bg;
      ShapeableImageView ivFundBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFundBg == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeFundBannerTextRateBinding((ConstraintLayout) rootView, binding_includeButton,
          ivFundBg, tagFlowLayout, tvProductName, tvRate, tvSubscript, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. If tv_rate were
    // absent, the message would end with its resource name in package:id/tv_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
