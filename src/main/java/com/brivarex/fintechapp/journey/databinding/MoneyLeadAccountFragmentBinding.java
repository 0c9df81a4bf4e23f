/*
 * Binds the money_lead_account_fragment layout to typed fields: a ScrollView root holding a
 * Banner, a SmartRefreshLayout, a RecyclerView and three ImageViews. The inflate overloads inflate
 * the layout and then call bind, which looks up each child by ID and builds the binding only when
 * all are found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class MoneyLeadAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView16;

  /**
   * Bound from R.id.mBackImg; this field and moneyBannerView drop the m prefix their IDs carry, so
   * trace them by the ID used in bind.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView mLoginBtn;

  /**
   * The view under R.id.mMoneyBannerView must be a Banner or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Banner moneyBannerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private MoneyLeadAccountFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageView16, @NonNull ImageView backImg, @NonNull ImageView mLoginBtn,
      @NonNull Banner moneyBannerView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.backImg = backImg;
    this.mLoginBtn = mLoginBtn;
    this.moneyBannerView = moneyBannerView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLeadAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLeadAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind casts to ScrollView; the
    // parent only supplies layout params, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.money_lead_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLeadAccountFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      ImageView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      id = R.id.mMoneyBannerView;
      Banner moneyBannerView = ViewBindings.findChildViewById(rootView, id);
      if (moneyBannerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ScrollView cast comes last, so a missing
      // child is reported before a wrong root type.
      return new MoneyLeadAccountFragmentBinding((ScrollView) rootView, imageView16, backImg,
          mLoginBtn, moneyBannerView, mRecyclerView, mSmartRefreshLayout);
    }
    // id still holds the ID of the failed lookup, so a missing R.id.mRecyclerView produces a
    // message ending in ":id/mRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
