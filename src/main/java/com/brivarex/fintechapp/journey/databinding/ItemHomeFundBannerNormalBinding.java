/*
 * Binds the plain fund banner layout: a ConstraintLayout root with one required
 * ShapeableImageView, iv_fund_bg. Both inflate overloads build a detached root, attach it to
 * parent only when asked, and finish through bind. bind throws and names iv_fund_bg if that view
 * is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemHomeFundBannerNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView fundBg;

  private ItemHomeFundBannerNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView fundBg) {
    this.rootView = rootView;
    this.fundBg = fundBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundBannerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundBannerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned root is the inflated
    // view, not parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_fund_banner_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundBannerNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeableImageView fundBg = ViewBindings.findChildViewById(rootView, R.id.iv_fund_bg);
      if (fundBg == null) {
        id = R.id.iv_fund_bg;
        break missingId;
      }
      // The cast succeeds only if the root is a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-ID error.
      return new ItemHomeFundBannerNormalBinding((ConstraintLayout) rootView, fundBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
