/*
 * Gives typed access to the root of the include_plan_invest_bottom_note layout and exposes no
 * child views. The inflate overloads inflate the layout and hand its root to bind, which rejects
 * null and casts the root to LinearLayout.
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

public final class IncludePlanInvestBottomNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludePlanInvestBottomNoteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanInvestBottomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanInvestBottomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which is what
    // the LinearLayout cast in bind expects.
    View root = inflater.inflate(R.layout.include_plan_invest_bottom_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanInvestBottomNoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new IncludePlanInvestBottomNoteBinding((LinearLayout) rootView);
  }
}
