/*
 * Wraps the inflated adapter_life_level_banner layout, whose root is itself a LottieAnimationView,
 * so there are no child lookups. inflate builds the view tree and hands it to bind, which casts
 * the root and exposes it both as the root and as animationView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivarex.fintechapp.journey.R;

public final class AdapterLifeLevelBannerBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private AdapterLifeLevelBannerBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeLevelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeLevelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from parent
    // without adding it. attachToParent then decides whether the view is added, and parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.adapter_life_level_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeLevelBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new AdapterLifeLevelBannerBinding((LottieAnimationView) rootView, animationView);
  }
}
