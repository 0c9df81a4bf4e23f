/*
 * Binds a fund banner variant whose ConstraintLayout root contains a background image, three text
 * views, a FlowLayout for tags and an included footer. The included view with ID include_button is
 * handed to ItemHomeFundBannerFooterViewBinding.bind, so that include must itself be a
 * ConstraintLayout holding tv_goto. inflate creates the root detached and attaches it only when
 * asked. bind returns a complete instance or throws naming a missing ID.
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

public final class ItemHomeFundBannerTextLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the footer include; its text view is reached as includeButton.gotoText.
   */
  @NonNull
  public final ItemHomeFundBannerFooterViewBinding includeButton;

  @NonNull
  public final ShapeableImageView fundBg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView subscript;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final TextView title;

  private ItemHomeFundBannerTextLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeFundBannerFooterViewBinding includeButton,
      @NonNull ShapeableImageView fundBg, @NonNull FlowLayout tagFlowLayout,
      @NonNull TextView productName, @NonNull TextView subscript, @NonNull TextView title) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.fundBg = fundBg;
    this.tagFlowLayout = tagFlowLayout;
    this.productName = productName;
    this.subscript = subscript;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundBannerTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundBannerTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_fund_banner_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundBannerTextLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View includeButton;
      includeButton = ViewBindings.findChildViewById(rootView, R.id.include_button);
      // The inner block runs only when the include is found; if it is absent, control falls to the
      // assignment below and include_button is reported.
      if (includeButton != null) {
        // The trailing underscore keeps this binding apart from the View local of the same name.
        // If the include lacks tv_goto, the footer's bind throws first and reports tv_goto rather
        // than include_button, before any later ID here is checked.
        ItemHomeFundBannerFooterViewBinding includeButton_ = ItemHomeFundBannerFooterViewBinding.bind(includeButton);
        ShapeableImageView fundBg = ViewBindings.findChildViewById(rootView, R.id.iv_fund_bg);
        if (fundBg == null) {
          id = R.id.iv_fund_bg;
          break missingId;
        }
        // The generic lookup casts to FlowLayout on assignment, so a view of another type with
        // this ID throws ClassCastException rather than the missing-ID message.
        FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, R.id.tag_flow_layout);
        if (tagFlowLayout == null) {
          id = R.id.tag_flow_layout;
          break missingId;
        }
        TextView productName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
        if (productName == null) {
          id = R.id.tv_product_name;
          break missingId;
        }
        TextView subscript = ViewBindings.findChildViewById(rootView, R.id.tv_subscript);
        if (subscript == null) {
          id = R.id.tv_subscript;
          break missingId;
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (title == null) {
          id = R.id.tv_title;
          break missingId;
        }
        // Arguments are positional and three of them are TextViews; keep them in the constructor's
        // order, with tagFlowLayout before productName, when adding views.
        return new ItemHomeFundBannerTextLabelBinding((ConstraintLayout) rootView, includeButton_,
            fundBg, tagFlowLayout, productName, subscript, title);
      }
      id = R.id.include_button;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
