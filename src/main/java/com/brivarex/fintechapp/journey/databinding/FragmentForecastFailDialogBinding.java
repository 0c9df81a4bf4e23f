/*
 * Binds the fragment_forecast_fail_dialog layout, whose RelativeLayout root holds a continue
 * button, two images and a linear container. It has the same shape as the assist-fail dialog
 * binding but no reward text. bind checks four ids, btn_continue_predict, iv_close, iv_planet and
 * ll_view, in that order, and throws a NullPointerException naming the first one that is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentForecastFailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuePredict;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlanet;

  @NonNull
  public final LinearLayout llView;

  private FragmentForecastFailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinuePredict, @NonNull ImageView ivClose, @NonNull ImageView ivPlanet,
      @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.btnContinuePredict = btnContinuePredict;
    this.ivClose = ivClose;
    this.ivPlanet = ivPlanet;
    this.llView = llView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forecast_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastFailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block means a lookup failed, and id then identifies which one; for
    // example, a layout lacking ll_view fails on the fourth check.
    missingId: {
      id = R.id.btn_continue_predict;
      Button btnContinuePredict = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePredict == null) {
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

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentForecastFailDialogBinding((RelativeLayout) rootView, btnContinuePredict,
          ivClose, ivPlanet, llView);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
