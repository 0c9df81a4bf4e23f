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
 * View binding for fragment_account_long_fund_item_config_item_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongFundItemConfigItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAccountLongFundItemConfigItemV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_long_fund_item_config_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigItemV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentAccountLongFundItemConfigItemV2Binding((LinearLayout) rootView);
  }
}
