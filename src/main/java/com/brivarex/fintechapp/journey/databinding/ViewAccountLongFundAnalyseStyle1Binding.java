/*
 * Binds the view_account_long_fund_analyse_style1 layout without exposing any child views, only
 * its LinearLayout root. inflate creates the tree, and bind wraps the root after a null check, so
 * no id lookup can fail here.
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
 * View binding for view_account_long_fund_analyse_style1: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountLongFundAnalyseStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewAccountLongFundAnalyseStyle1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLongFundAnalyseStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLongFundAnalyseStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_long_fund_analyse_style1, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLongFundAnalyseStyle1Binding bind(@NonNull View rootView) {
    // The explicit null check takes the place of id lookups: a null root throws
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewAccountLongFundAnalyseStyle1Binding((LinearLayout) rootView);
  }
}
