/*
 * Binds the include_vip_new_recommend layout to typed references to its LinearLayout root, a
 * header TextView, a RecyclerView and another TextView. Both inflate methods end in bind, which
 * looks up three ids in order. bind builds the object when all three resolve, and otherwise throws
 * naming the first that did not.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeVipNewRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id integralHeaderTitle, whose name does not match this field's name.
   */
  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final RecyclerView rvRecommendBanner;

  @NonNull
  public final TextView tvRecommend;

  private IncludeVipNewRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitleText, @NonNull RecyclerView rvRecommendBanner,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
    this.rvRecommendBanner = rvRecommendBanner;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.include_vip_new_recommend, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipNewRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks integralHeaderTitle, then rv_recommend_banner, then tv_recommend. With the first two
    // both absent, only integralHeaderTitle is reported.
    missingId: {
      id = R.id.integralHeaderTitle;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.rv_recommend_banner;
      RecyclerView rvRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendBanner == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after all
      // lookups pass.
      return new IncludeVipNewRecommendBinding((LinearLayout) rootView, headerTitleText,
          rvRecommendBanner, tvRecommend);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
