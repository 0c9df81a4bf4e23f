/*
 * Binds the view_score_bar layout, whose root is a LinearLayout holding a slider image, an orbit
 * layout and a ScaleRuler. The one-argument inflate delegates to the three-argument form with no
 * parent. That form inflates detached, optionally adds the root to the parent, and then calls
 * bind, which resolves the three children and wraps them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ScaleRuler;

public final class ViewScoreBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout llOrbit;

  @NonNull
  public final ScaleRuler scaleRuler;

  private ViewScoreBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSlider,
      @NonNull LinearLayout llOrbit, @NonNull ScaleRuler scaleRuler) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
    this.llOrbit = llOrbit;
    this.scaleRuler = scaleRuler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_score_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_slider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.ll_orbit;
      LinearLayout llOrbit = ViewBindings.findChildViewById(rootView, id);
      if (llOrbit == null) {
        break missingId;
      }

      id = R.id.scale_ruler;
      ScaleRuler scaleRuler = ViewBindings.findChildViewById(rootView, id);
      if (scaleRuler == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. It throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ViewScoreBarBinding((LinearLayout) rootView, ivSlider, llOrbit, scaleRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
