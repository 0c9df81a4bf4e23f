/*
 * Binds the fragment_forecast_assist_fail_dialog layout: a RelativeLayout root with a button, two
 * images, a linear container and a reward text. inflate creates the layout and passes the root to
 * bind. bind looks up the five child views by id in field order and constructs the binding only
 * when all five are found. A missing view makes bind throw a NullPointerException naming that
 * view's resource id.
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

public final class FragmentForecastAssistFailDialogBinding implements ViewBinding {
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
  public final TextView tvReward;

  private FragmentForecastAssistFailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPredict, @NonNull ImageView ivClose, @NonNull ImageView ivPlanet,
      @NonNull LinearLayout llView, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnPredict = btnPredict;
    this.ivClose = ivClose;
    this.ivPlanet = ivPlanet;
    this.llView = llView;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastAssistFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastAssistFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it, while addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forecast_assist_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastAssistFailDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out while id still holds that lookup's id. For example, if
    // btn_predict and iv_close are found but iv_planet is not, the message names iv_planet, and
    // ll_view and tv_reward are never checked.
    missingId: {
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

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentForecastAssistFailDialogBinding((RelativeLayout) rootView, btnPredict,
          ivClose, ivPlanet, llView, tvReward);
    }
    // Runs only after a break, turning the last attempted id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
