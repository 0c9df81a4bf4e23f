/*
 * Gives typed access to the views of the view_trend layout, whose root is a LinearLayoutCompat.
 * Both inflate overloads inflate that layout and hand the root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves thirteen child IDs in a fixed order
 * and builds the object only when all of them are present. The first absent ID ends the search
 * with a NullPointerException carrying its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * The private constructor sets all fields once, and only bind calls it, so each field refers to a
 * view that was actually found.
 */
public final class ViewTrendBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayoutCompat, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStockEntrance;

  @NonNull
  public final LinearLayoutCompat llArrow;

  @NonNull
  public final LinearLayoutCompat llBaseInfo;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  /**
   * Bound from its own ID, distinct from ll_base_info, so baseInfoLayout and llBaseInfo are two
   * separate views, and changing one leaves the other untouched.
   */
  @NonNull
  public final LinearLayoutCompat baseInfoLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView stockEntranceImage;

  /**
   * The only container here typed as the framework LinearLayout instead of LinearLayoutCompat.
   */
  @NonNull
  public final android.widget.LinearLayout trendContentLayout;

  /**
   * Comes from value_text, not tv_value, so it is a different view from tvValue. The same holds
   * for statusText and tvStatus, and for stockEntranceImage and ivStockEntrance.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Only stores references. All checking is done in bind before this runs.
   */
  private ViewTrendBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivStockEntrance, @NonNull LinearLayoutCompat llArrow,
      @NonNull LinearLayoutCompat llBaseInfo, @NonNull LinearLayoutCompat llLeft,
      @NonNull TextView tvInfo, @NonNull TextView tvStatus, @NonNull TextView tvValue,
      @NonNull LinearLayoutCompat baseInfoLayout,
      @NonNull TextView statusText,
      @NonNull ImageView stockEntranceImage,
      @NonNull android.widget.LinearLayout trendContentLayout,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivStockEntrance = ivStockEntrance;
    this.llArrow = llArrow;
    this.llBaseInfo = llBaseInfo;
    this.llLeft = llLeft;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
    this.baseInfoLayout = baseInfoLayout;
    this.statusText = statusText;
    this.stockEntranceImage = stockEntranceImage;
    this.trendContentLayout = trendContentLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters are made for the root and it is not
   * attached; add getRoot to a hierarchy afterwards.
   */
  @NonNull
  public static ViewTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit parent
    // while leaving the add to the step below.
    View root = inflater.inflate(R.layout.view_trend, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind is raised after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrendBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw at the end, and only a complete set
    // of views reaches the return.
    missingId: {
      // id is set before every lookup, so after a break it still names the view that failed. If
      // ll_arrow were missing, iv_arrow and iv_stock_entrance resolve first, then the break leaves
      // id as R.id.ll_arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_stock_entrance;
      ImageView ivStockEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivStockEntrance == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayoutCompat llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayoutCompat llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.base_info_layout;
      LinearLayoutCompat baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stock_entrance_image;
      ImageView stockEntranceImage = ViewBindings.findChildViewById(rootView, id);
      if (stockEntranceImage == null) {
        break missingId;
      }

      id = R.id.trend_content_layout;
      android.widget.LinearLayout trendContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendContentLayout == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; it is checked only after all thirteen lookups
      // pass, so a wrong root type shows up as ClassCastException.
      return new ViewTrendBinding((LinearLayoutCompat) rootView, ivArrow, ivStockEntrance, llArrow,
          llBaseInfo, llLeft, tvInfo, tvStatus, tvValue, baseInfoLayout, statusText, stockEntranceImage, trendContentLayout, valueText);
    }
    // The numeric ID is turned into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
