/*
 * View binding for item_scheme_bottom, whose single view is an InsurancePwpView that serves as
 * both root and pwpView. inflate builds the view, optionally adds it to the parent, and then goes
 * through bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView;

public final class ItemSchemeBottomBinding implements ViewBinding {
  @NonNull
  private final InsurancePwpView rootView;

  @NonNull
  public final InsurancePwpView pwpView;

  private ItemSchemeBottomBinding(@NonNull InsurancePwpView rootView,
      @NonNull InsurancePwpView pwpView) {
    this.rootView = rootView;
    this.pwpView = pwpView;
  }

  @Override
  @NonNull
  public InsurancePwpView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the parent only supplies layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_scheme_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the pwp view.
    InsurancePwpView pwpView = (InsurancePwpView) rootView;

    // rootView and pwpView are the same object; a root of another type throws ClassCastException.
    return new ItemSchemeBottomBinding((InsurancePwpView) rootView, pwpView);
  }
}
