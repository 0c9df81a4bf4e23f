package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for layout_home_leek_fund_product: the views of that layout that the code reaches, by id.
 */
public final class LayoutHomeLeekFundProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundReturn;

  private LayoutHomeLeekFundProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFundName,
      @NonNull TextView tvFundReturn) {
    this.rootView = rootView;
    this.tvFundName = tvFundName;
    this.tvFundReturn = tvFundReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLeekFundProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLeekFundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_leek_fund_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLeekFundProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_return;
      TextView tvFundReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFundReturn == null) {
        break missingId;
      }

      return new LayoutHomeLeekFundProductBinding((LinearLayout) rootView, tvFundName, tvFundReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
