/*
 * Holds typed references into the activity_mine_collect layout: a ConstraintLayout root with an
 * included toolbar, a TabLayout and a ViewPager2. inflate builds the tree and hands it to bind.
 * bind resolves the three children in order and fails with the resource name of the first one that
 * is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included toolbar's view, so the toolbar's own children are reached
   * through this object rather than through the root.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout mineTabLayout;

  @NonNull
  public final ViewPager2 viewPagerTab;

  private ActivityMineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull TabLayout mineTabLayout,
      @NonNull ViewPager2 viewPagerTab) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.mineTabLayout = mineTabLayout;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and done by hand below, so the same bind path runs in both cases. A
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      // The include is looked up as a plain View because only its ID is checked here. Its typed
      // children are resolved by the nested bind call.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs before the later lookups, so the nested binding reports any problem inside the
      // toolbar before the tab layout or pager is checked.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.mineTabLayout;
      TabLayout mineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      ViewPager2 viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed to bind is not rooted at a
      // ConstraintLayout.
      return new ActivityMineCollectBinding((ConstraintLayout) rootView, binding_includeToolbar,
          mineTabLayout, viewPagerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
