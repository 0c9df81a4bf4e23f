/*
 * Binds a banner footer whose root is a ConstraintLayout holding one required text view, tv_goto.
 * inflate creates a separate root and adds it to a parent only on request. bind is also reused for
 * the include_button view inside ItemHomeFundBannerTextLabelBinding.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeFundBannerFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoText;

  private ItemHomeFundBannerFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotoText) {
    this.rootView = rootView;
    this.gotoText = gotoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundBannerFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundBannerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is left to the flag.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_fund_banner_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundBannerFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView gotoText = ViewBindings.findChildViewById(rootView, R.id.tv_goto);
      if (gotoText == null) {
        id = R.id.tv_goto;
        break missingId;
      }
      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than reporting a missing ID.
      return new ItemHomeFundBannerFooterViewBinding((ConstraintLayout) rootView, gotoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
