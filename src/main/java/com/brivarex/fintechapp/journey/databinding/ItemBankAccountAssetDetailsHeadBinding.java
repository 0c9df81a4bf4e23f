package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;

/**
 * View binding for item_bank_account_asset_details_head: the views of that layout that the code reaches, by id.
 */
public final class ItemBankAccountAssetDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final RecyclerView bannerPager;

  @NonNull
  public final ImageView ivYellowTag;

  @NonNull
  public final View yellowBar;

  private ItemBankAccountAssetDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer,
      @NonNull IndicatorView bannerIndicator,
      @NonNull RecyclerView bannerPager,
      @NonNull ImageView ivYellowTag,
      @NonNull View yellowBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.ivYellowTag = ivYellowTag;
    this.yellowBar = yellowBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountAssetDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountAssetDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_account_asset_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountAssetDetailsHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      RecyclerView bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.iv_yellow_tag;
      ImageView ivYellowTag = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowTag == null) {
        break missingId;
      }

      id = R.id.yellow_bar;
      View yellowBar = ViewBindings.findChildViewById(rootView, id);
      if (yellowBar == null) {
        break missingId;
      }

      return new ItemBankAccountAssetDetailsHeadBinding((LinearLayout) rootView, bannerContainer, bannerIndicator, bannerPager, ivYellowTag, yellowBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
