/*
 * Holds the views of the item_financing_banner_rate layout: six TextViews plus a MoneyTextView2, a
 * TabRecyclerView, a RoundCornerImageView and a constraint Group. The inflate overloads create the
 * tree and call bind, which looks up all ten children in a fixed order under a ConstraintLayout
 * root. A binding is returned only when every lookup succeeds; otherwise bind throws, naming the
 * first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

/**
 * Constructed only by bind, so each public field is set once and is non-null.
 */
public final class ItemFinancingBannerRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bannerBtn;

  @NonNull
  public final MoneyTextView2 bannerProductRate;

  @NonNull
  public final TextView bannerRatePer;

  @NonNull
  public final TabRecyclerView bannerTabTag;

  @NonNull
  public final TextView bannerTag;

  /**
   * A constraint Group draws nothing itself; setting its visibility changes the visibility of the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupRate;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubscript;

  /**
   * Six arguments are TextViews, so a swapped position would still compile but would bind the
   * wrong view.
   */
  private ItemFinancingBannerRateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView bannerBtn, @NonNull MoneyTextView2 bannerProductRate,
      @NonNull TextView bannerRatePer, @NonNull TabRecyclerView bannerTabTag,
      @NonNull TextView bannerTag, @NonNull Group groupRate, @NonNull RoundCornerImageView img,
      @NonNull TextView productName, @NonNull TextView title, @NonNull TextView tvSubscript) {
    this.rootLayout = rootLayout;
    this.bannerBtn = bannerBtn;
    this.bannerProductRate = bannerProductRate;
    this.bannerRatePer = bannerRatePer;
    this.bannerTabTag = bannerTabTag;
    this.bannerTag = bannerTag;
    this.groupRate = groupRate;
    this.img = img;
    this.productName = productName;
    this.title = title;
    this.tvSubscript = tvSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemFinancingBannerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingBannerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view, which bind needs, and a
    // given parent only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_financing_banner_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingBannerRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error message names.
    int id;
    // The order of these lookups decides which id is reported when several views are missing:
    // bannerBtn is checked first and tvSubscript last.
    missingId: {
      id = R.id.bannerBtn;
      TextView bannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtn == null) {
        break missingId;
      }

      id = R.id.bannerProductRate;
      // findChildViewById is generic, so the declared type picks the cast; a view with this id but
      // of another class throws ClassCastException on assignment.
      MoneyTextView2 bannerProductRate = ViewBindings.findChildViewById(rootView, id);
      if (bannerProductRate == null) {
        break missingId;
      }

      id = R.id.bannerRatePer;
      TextView bannerRatePer = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatePer == null) {
        break missingId;
      }

      id = R.id.bannerTabTag;
      TabRecyclerView bannerTabTag = ViewBindings.findChildViewById(rootView, id);
      if (bannerTabTag == null) {
        break missingId;
      }

      id = R.id.bannerTag;
      TextView bannerTag = ViewBindings.findChildViewById(rootView, id);
      if (bannerTag == null) {
        break missingId;
      }

      id = R.id.groupRate;
      Group groupRate = ViewBindings.findChildViewById(rootView, id);
      if (groupRate == null) {
        break missingId;
      }

      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSubscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemFinancingBannerRateBinding((ConstraintLayout) rootView, bannerBtn,
          bannerProductRate, bannerRatePer, bannerTabTag, bannerTag, groupRate, img, productName,
          title, tvSubscript);
    }
    // The resource name, not the bare int, goes into the message, so the log points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
