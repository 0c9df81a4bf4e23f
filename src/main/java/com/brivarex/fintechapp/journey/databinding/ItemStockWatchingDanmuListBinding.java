/*
 * Wraps the item_stock_watching_danmu_list layout, whose root is itself a single TextView, so bind
 * makes no child lookups. bind casts the root once and exposes it under two fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemStockWatchingDanmuListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView danmuText;

  private ItemStockWatchingDanmuListBinding(@NonNull TextView rootView,
      @NonNull TextView danmuText) {
    this.rootView = rootView;
    // danmuText is the same object as rootView, so text set through either field shows on the one
    // view.
    this.danmuText = danmuText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockWatchingDanmuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockWatchingDanmuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_watching_danmu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockWatchingDanmuListBinding bind(@NonNull View rootView) {
    // An explicit null check, because no ID lookup here would report a missing view. A root that
    // is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView danmuText = (TextView) rootView;

    return new ItemStockWatchingDanmuListBinding((TextView) rootView, danmuText);
  }
}
