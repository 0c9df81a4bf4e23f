/*
 * Binds the two child views of item_fund_foot_chart, an image and a text, under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which resolves each child by id in
 * a fixed order and either builds an instance or throws for the first id it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fund_foot_chart: the views of that layout that the code reaches, by id.
 */
public final class ItemFundFootChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChartColor;

  @NonNull
  public final TextView tvChartText;

  private ItemFundFootChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChartColor,
      @NonNull TextView tvChartText) {
    this.rootView = rootView;
    this.ivChartColor = ivChartColor;
    this.tvChartText = tvChartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundFootChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundFootChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that bind receives the inflated root itself, not the parent
    // that would be returned if the inflater attached it.
    View root = inflater.inflate(R.layout.item_fund_foot_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundFootChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_chart_color;
      ImageView ivChartColor = ViewBindings.findChildViewById(rootView, id);
      if (ivChartColor == null) {
        break missingId;
      }

      id = R.id.tv_chart_text;
      TextView tvChartText = ViewBindings.findChildViewById(rootView, id);
      if (tvChartText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is called on a view that is not a
      // LinearLayout.
      return new ItemFundFootChartBinding((LinearLayout) rootView, ivChartColor, tvChartText);
    }
    // The id still holds the lookup that broke out; if only tv_chart_text is absent, the message
    // names that id, because iv_chart_color was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
