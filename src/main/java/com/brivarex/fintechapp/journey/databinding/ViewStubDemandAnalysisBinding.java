/*
 * Binds the view_stub_demand_analysis layout, which exposes no child views, so the binding holds
 * only its root cast to LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * 需求分析
 */
public final class ViewStubDemandAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewStubDemandAnalysisBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubDemandAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubDemandAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.view_stub_demand_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubDemandAnalysisBinding bind(@NonNull View rootView) {
    // Checked explicitly, because no ID lookup runs here that would otherwise fail on a null root;
    // the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ViewStubDemandAnalysisBinding((LinearLayout) rootView);
  }
}
