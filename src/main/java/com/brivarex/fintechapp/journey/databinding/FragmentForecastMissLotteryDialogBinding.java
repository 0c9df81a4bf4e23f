/*
 * Binds the views of the fragment_forecast_miss_lottery_dialog layout to typed fields. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a tree that is
 * already inflated. bind looks up eight child ids in a fixed order. It builds the object only when
 * all eight are found; otherwise it throws, naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentForecastMissLotteryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPredict;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlanet;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button predictButton;

  /**
   * Private, so instances come only from bind, which has already checked every view passed here
   * for null.
   */
  private FragmentForecastMissLotteryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPredict, @NonNull ImageView ivClose, @NonNull ImageView ivPlanet,
      @NonNull LinearLayout llView, @NonNull TextView tvDate,
      @NonNull ImageView closeImage,
      @NonNull TextView dateText,
      @NonNull Button predictButton) {
    this.rootView = rootView;
    this.btnPredict = btnPredict;
    this.ivClose = ivClose;
    this.ivPlanet = ivPlanet;
    this.llView = llView;
    this.tvDate = tvDate;
    this.closeImage = closeImage;
    this.dateText = dateText;
    this.predictButton = predictButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastMissLotteryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastMissLotteryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_forecast_miss_lottery_dialog, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastMissLotteryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so the error names the earliest missing view in this order:
      // if iv_close and tv_date are both absent, the message reports iv_close.
      id = R.id.btn_predict;
      Button btnPredict = ViewBindings.findChildViewById(rootView, id);
      if (btnPredict == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_planet;
      ImageView ivPlanet = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanet == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.predict_button;
      Button predictButton = ViewBindings.findChildViewById(rootView, id);
      if (predictButton == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // even when all eight children exist.
      return new FragmentForecastMissLotteryDialogBinding((RelativeLayout) rootView, btnPredict,
          ivClose, ivPlanet, llView, tvDate, closeImage, dateText, predictButton);
    }
    // Reached only by break; getResourceName returns the package:type/entry name, such as one
    // ending in id/iv_close, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
