/*
 * Binds the ad item layout, whose root is a ConstraintLayout holding one Banner, to typed fields.
 * Callers either inflate the layout through inflate, which then calls bind, or pass an already
 * inflated root straight to bind. In both cases the Banner is looked up once and then read through
 * the public field.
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

import com.brivarex.fintechapp.journey.R;
import com.youth.banner.Banner;

public final class MoneyManagerItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner moneyBannerView;

  private MoneyManagerItemAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner moneyBannerView) {
    this.rootView = rootView;
    this.moneyBannerView = moneyBannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attaching is
    // left to the next step. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.money_manager_item_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerItemAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
    id = R.id.mMoneyBannerView;
    // Returns null rather than throwing when the id is absent, and the check below turns that into
    // the labelled exit.
    Banner moneyBannerView = ViewBindings.findChildViewById(rootView, id);
    if (moneyBannerView == null) {
      break missingId;
    }
      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new MoneyManagerItemAdLayoutBinding((ConstraintLayout) rootView, moneyBannerView);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
