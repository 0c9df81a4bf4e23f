/*
 * Binds the view_wealth_bottom_tab layout: bind finds an ImageView, a plain View and a material
 * TabLayout under the LinearLayout root, and either inflate route ends in bind. A layout missing
 * any of the three makes bind throw rather than return a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for view_wealth_bottom_tab: the views of that layout that the code reaches, by id.
 */
public final class ViewWealthBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final View divider;

  /**
   * The material TabLayout found under tab_layout; its tabs and listeners are set by callers, not
   * by this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ViewWealthBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIcon,
      @NonNull View divider,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.divider = divider;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWealthBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; when attachToParent is
    // true, the next step adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wealth_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthBottomTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order alert_icon, divider, tab_layout; if divider is missing, id holds
    // R.id.divider at the break and tab_layout is never looked up.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ViewWealthBottomTabBinding((LinearLayout) rootView, alertIcon, divider, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
