/*
 * Inflates or binds the item_fund_main layout, whose root is a LinearLayout. bind requires six
 * descendant views: an arrow image, two LinearLayouts, a TabLayout, a text view and a ViewPager2.
 * It checks them in a fixed order, throws NullPointerException naming the first missing ID, then
 * builds the binding. getRoot returns the root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ItemFundMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFundMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBottomArrow,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llContent,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMainContent,
      @NonNull ViewPager2 viewPagerTab) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view. For
    // example, with tab_layout absent, the first three lookups succeed and the message names
    // tab_layout.
    missingId: {
      id = R.id.img_bottom_arrow;
      ImageView imgBottomArrow = (ImageView) rootView.findViewById(id);
      if (imgBottomArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = (LinearLayout) rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_main_content;
      TextView tvMainContent = (TextView) rootView.findViewById(id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      ViewPager2 viewPagerTab = (ViewPager2) rootView.findViewById(id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemFundMainBinding((LinearLayout) rootView, imgBottomArrow, llBottomContent,
          llContent, tabLayout, tvMainContent, viewPagerTab);
    }
    // getResourceName turns the numeric ID left by the break into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
