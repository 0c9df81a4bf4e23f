/*
 * Holds typed references to the views of the fund-theme search row: two text views and two plain
 * views inside a LinearLayout root. Both inflate overloads build the item_search_fund_theme layout
 * and pass its root to bind. bind looks up each child in order and, at the first missing id,
 * throws instead of returning, so the private constructor only ever receives non-null views.
 */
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

public final class ItemSearchFundThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView themeNameText;

  @NonNull
  public final TextView themeTypeText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View secondLineView;

  private ItemSearchFundThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView themeNameText, @NonNull TextView themeTypeText, @NonNull View lineView,
      @NonNull View secondLineView) {
    this.rootView = rootView;
    this.themeNameText = themeNameText;
    this.themeTypeText = themeTypeText;
    this.lineView = lineView;
    this.secondLineView = secondLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFundThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFundThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row root and not the parent. A true
    // attachToParent then adds the row by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_fund_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFundThemeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Any check that fails breaks out with id still set to the view that was not found.
    missingId: {
      id = R.id.tv_fund_theme_name;
      TextView themeNameText = ViewBindings.findChildViewById(rootView, id);
      if (themeNameText == null) {
        break missingId;
      }

      id = R.id.tv_fund_theme_type;
      TextView themeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (themeTypeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Stored as plain View, so whatever view class carries this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemSearchFundThemeBinding((LinearLayout) rootView, themeNameText, themeTypeText,
          lineView, secondLineView);
    }
    // The resource name of the failing id goes into the message so the missing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
