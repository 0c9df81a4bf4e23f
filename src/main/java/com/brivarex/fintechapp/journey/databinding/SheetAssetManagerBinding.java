/*
 * Holds final references to the ten children of the sheet_asset_manager layout under a
 * RelativeLayout root, including an AssetChartView, a SmallLoadingView and a MoneyTextView
 * alongside plain image and text views. Both inflate methods end in bind, which can also take a
 * root inflated elsewhere. bind resolves the ten ids one after another and constructs the object
 * only when every one is found. The first absent id stops the search and is named in the thrown
 * exception. tv_left_title and left_title_tv are separate ids, as are tv_title and title_tv, and
 * each is required.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;
import com.brivarex.fintechapp.journey.wealth.money.view.AssetChartView;

public final class SheetAssetManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AssetChartView assetChart;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final SmallLoadingView loadingView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final MoneyTextView shareText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftTitleTv;

  @NonNull
  public final TextView titleTv;

  private SheetAssetManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AssetChartView assetChart, @NonNull ImageView closeIcon,
      @NonNull ImageView shareIcon, @NonNull SmallLoadingView loadingView,
      @NonNull TextView cancelText, @NonNull TextView leftTitleText,
      @NonNull MoneyTextView shareText, @NonNull TextView titleText,
      @NonNull TextView leftTitleTv,
      @NonNull TextView titleTv) {
    // The constructor takes its arguments in the order bind passes them. Swapping two TextView
    // arguments would still compile, so any change to either side must keep them aligned.
    this.leftTitleTv = leftTitleTv;
    this.titleTv = titleTv;
    this.rootView = rootView;
    this.assetChart = assetChart;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.loadingView = loadingView;
    this.cancelText = cancelText;
    this.leftTitleText = leftTitleText;
    this.shareText = shareText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This single-argument form uses no parent, so the returned root is unattached.
   */
  @NonNull
  public static SheetAssetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAssetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the container only supplies layout parameters. The add
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_asset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAssetManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chart;
      // findChildViewById returns the type the local variable asks for. A view of another class
      // under this id therefore fails with ClassCastException rather than yielding null.
      AssetChartView assetChart = ViewBindings.findChildViewById(rootView, id);
      if (assetChart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      SmallLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MoneyTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked after tv_title, so a layout missing both tv_title and left_title_tv reports
      // tv_title.
      id = R.id.left_title_tv;
      TextView leftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SheetAssetManagerBinding((RelativeLayout) rootView, assetChart, closeIcon,
          shareIcon, loadingView, cancelText, leftTitleText, shareText, titleText, leftTitleTv, titleTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
