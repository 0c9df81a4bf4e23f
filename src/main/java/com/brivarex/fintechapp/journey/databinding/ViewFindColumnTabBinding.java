/*
 * Binds the view_find_column_tab layout after inflateInto has inflated it directly into a parent
 * the caller supplies; that parent then serves as the root. The binding exposes a FrameLayout, a
 * PillIndicator, a ViewPager2RecyclerView and a background text view. bind finds each of them by
 * ID in turn and throws on the first one that is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ViewPager2RecyclerView;
import com.brivarex.fintechapp.journey.find.view.PillIndicator;

public final class ViewFindColumnTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up under R.id.fl; the field name differs from the ID, so searching the layout for
   * "frameLayout" will not find it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PillIndicator indicator;

  @NonNull
  public final ViewPager2RecyclerView rvTab;

  @NonNull
  public final TextView tvBg;

  private ViewFindColumnTabBinding(@NonNull View rootView, @NonNull FrameLayout frameLayout,
      @NonNull PillIndicator indicator, @NonNull ViewPager2RecyclerView rvTab,
      @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.rvTab = rvTab;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindColumnTabBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, and bind is then run on parent, so
    // getRoot returns the caller's ViewGroup.
    inflater.inflate(R.layout.view_find_column_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFindColumnTabBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that a break out of the labeled block still knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      PillIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      ViewPager2RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root is kept as a plain View, so no cast
      // is needed.
      return new ViewFindColumnTabBinding(rootView, frameLayout, indicator, rvTab, tvBg);
    }
    // For example, if rv_tab is absent, id is R.id.rv_tab and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
