/*
 * Binds the RelativeLayout root of an asset summary block. Its text views, layouts, eye icon,
 * obscuration overlay and two child views are exposed as public fields. inflate produces the view
 * tree and forwards it to bind, and bind may also be called on a tree inflated elsewhere. bind
 * checks each id in a fixed sequence and stops at the first one that is absent, throwing with that
 * id's resource name. barrier, ll_assets and rl_assets are part of that sequence, so removing any
 * of them from the layout makes bind throw.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeAccountBookAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assetStatistics;

  @NonNull
  public final TextView assetTotal;

  /**
   * This field is bound to the ll_quick_bookkeeping id in bind. Rebinding it means changing that
   * lookup, not this name.
   */
  @NonNull
  public final LinearLayout rightArrow;

  @NonNull
  public final LinearLayout assetsNotDataLayout;

  @NonNull
  public final TextView assetsTips;

  @NonNull
  public final LinearLayout assetsTipsLayout;

  @NonNull
  public final TextView cumulativeIncome;

  @NonNull
  public final TextView cumulativeRateReturn;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView netAsset;

  @NonNull
  public final TextView netAssetsTips;

  /**
   * This is a plain View bound to view_obscuration, so no widget type is checked for it.
   */
  @NonNull
  public final View obscurationView;

  /**
   * assetsCard and bookkeepingEntry are the only fields here filled through
   * ViewBindings.findChildViewById instead of findViewById.
   */
  @NonNull
  public final View assetsCard;

  @NonNull
  public final View bookkeepingEntry;

  /**
   * Parameters follow the order in which bind passes the views, not the field order. A reorder
   * here must be mirrored in the call at the end of bind, or views of the same type could silently
   * land in the wrong fields.
   */
  private IncludeAccountBookAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView eyeIcon, @NonNull LinearLayout assetsLayout,
      @NonNull LinearLayout assetsNotDataLayout, @NonNull LinearLayout assetsTipsLayout,
      @NonNull LinearLayout rightArrow, @NonNull RelativeLayout totalAssetLayout,
      @NonNull TextView assetTotal, @NonNull TextView assetStatistics,
      @NonNull TextView assetsTips, @NonNull TextView cumulativeIncome,
      @NonNull TextView cumulativeRateReturn, @NonNull TextView netAsset,
      @NonNull TextView netAssetsTips, @NonNull View obscurationView,
      @NonNull View assetsCard,
      @NonNull View bookkeepingEntry) {
    this.assetsCard = assetsCard;
    this.bookkeepingEntry = bookkeepingEntry;
    this.rootView = rootView;
    this.assetStatistics = assetStatistics;
    this.assetTotal = assetTotal;
    this.rightArrow = rightArrow;
    this.assetsNotDataLayout = assetsNotDataLayout;
    this.assetsTips = assetsTips;
    this.assetsTipsLayout = assetsTipsLayout;
    this.cumulativeIncome = cumulativeIncome;
    this.cumulativeRateReturn = cumulativeRateReturn;
    this.eyeIcon = eyeIcon;
    this.netAsset = netAsset;
    this.netAssetsTips = netAssetsTips;
    this.obscurationView = obscurationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBookAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBookAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is used only for layout params. The explicit addView
    // attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_account_book_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBookAssetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The sequence decides which id the exception names when several are missing, because the
      // earliest failing check wins.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView eyeIcon = rootView.findViewById(id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.ll_assets;
      LinearLayout assetsLayout = rootView.findViewById(id);
      if (assetsLayout == null) {
        break missingId;
      }

      id = R.id.ll_assets_not_data;
      LinearLayout assetsNotDataLayout = rootView.findViewById(id);
      if (assetsNotDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_assets_tips;
      LinearLayout assetsTipsLayout = rootView.findViewById(id);
      if (assetsTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_quick_bookkeeping;
      LinearLayout rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rl_assets;
      RelativeLayout totalAssetLayout = rootView.findViewById(id);
      if (totalAssetLayout == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView assetTotal = rootView.findViewById(id);
      if (assetTotal == null) {
        break missingId;
      }

      id = R.id.tv_asset_statistics;
      TextView assetStatistics = rootView.findViewById(id);
      if (assetStatistics == null) {
        break missingId;
      }

      id = R.id.tv_assets_tips;
      TextView assetsTips = rootView.findViewById(id);
      if (assetsTips == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_income;
      TextView cumulativeIncome = rootView.findViewById(id);
      if (cumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_rate_return;
      TextView cumulativeRateReturn = rootView.findViewById(id);
      if (cumulativeRateReturn == null) {
        break missingId;
      }

      id = R.id.tv_net_asset;
      TextView netAsset = rootView.findViewById(id);
      if (netAsset == null) {
        break missingId;
      }

      id = R.id.tv_net_assets_tips;
      TextView netAssetsTips = rootView.findViewById(id);
      if (netAssetsTips == null) {
        break missingId;
      }

      id = R.id.view_obscuration;
      View obscurationView = rootView.findViewById(id);
      if (obscurationView == null) {
        break missingId;
      }

      // Unlike the ids above, these two lookups skip the root itself and search only beneath its
      // children. They return null when the root is not a ViewGroup.
      id = R.id.assets_card;
      View assetsCard = ViewBindings.findChildViewById(rootView, id);
      if (assetsCard == null) {
        break missingId;
      }

      id = R.id.bookkeeping_entry;
      View bookkeepingEntry = ViewBindings.findChildViewById(rootView, id);
      if (bookkeepingEntry == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type fails with
      // ClassCastException only after every lookup has succeeded.
      return new IncludeAccountBookAssetsBinding((RelativeLayout) rootView, barrier, eyeIcon,
          assetsLayout, assetsNotDataLayout, assetsTipsLayout, rightArrow, totalAssetLayout,
          assetTotal, assetStatistics, assetsTips, cumulativeIncome, cumulativeRateReturn, netAsset,
          netAssetsTips, obscurationView, assetsCard, bookkeepingEntry);
    }
    // For example, if iv_eye is present but ll_assets is missing, id was last set to
    // R.id.ll_assets, so the message names ll_assets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
