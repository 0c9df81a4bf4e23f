/*
 * Gives typed access to the four views of the view_hui_financing layout, whose contents are
 * inflated directly into a caller-supplied parent. inflate attaches the layout to that parent and
 * passes the parent to bind, so getRoot returns the parent itself. bind looks up every view by ID
 * and throws if any is absent, so a built binding never holds a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ViewHuiFinancingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView huiFinancing;

  @NonNull
  public final TextView huiFinancingTips;

  @NonNull
  public final ViewPager2 huiProductList;

  @NonNull
  public final TabLayout huiTabList;

  private ViewHuiFinancingBinding(@NonNull View rootView, @NonNull TextView huiFinancing,
      @NonNull TextView huiFinancingTips, @NonNull ViewPager2 huiProductList,
      @NonNull TabLayout huiTabList) {
    this.rootView = rootView;
    this.huiFinancing = huiFinancing;
    this.huiFinancingTips = huiFinancingTips;
    this.huiProductList = huiProductList;
    this.huiTabList = huiTabList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuiFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated children to it; its return value is
    // unused because bind works on parent.
    inflater.inflate(R.layout.view_hui_financing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuiFinancingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view; if
    // huiFinancing resolves but huiFinancingTips does not, the error names huiFinancingTips.
    missingId: {
      id = R.id.huiFinancing;
      TextView huiFinancing = ViewBindings.findChildViewById(rootView, id);
      if (huiFinancing == null) {
        break missingId;
      }

      id = R.id.huiFinancingTips;
      TextView huiFinancingTips = ViewBindings.findChildViewById(rootView, id);
      if (huiFinancingTips == null) {
        break missingId;
      }

      id = R.id.huiProductList;
      ViewPager2 huiProductList = ViewBindings.findChildViewById(rootView, id);
      if (huiProductList == null) {
        break missingId;
      }

      id = R.id.huiTabList;
      TabLayout huiTabList = ViewBindings.findChildViewById(rootView, id);
      if (huiTabList == null) {
        break missingId;
      }

      return new ViewHuiFinancingBinding(rootView, huiFinancing, huiFinancingTips, huiProductList,
          huiTabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
