/*
 * Provides typed access to activity_long_investment_assets_details. It holds a root LinearLayout
 * with back and tab-background images, a title, two tab containers, two action texts and a
 * ViewPager2. Both inflate paths end in bind, which looks up the eight ids in a fixed order and
 * throws at the first one absent. Callers can therefore use every field without null checks.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for activity_long_investment_assets_details: the views of that layout that the code reaches, by id.
 */
public final class ActivityLongInvestmentAssetsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTabBg;

  /**
   * layoutTitle is a TextView despite its name, so text calls apply to it directly.
   */
  @NonNull
  public final TextView layoutTitle;

  /**
   * llPlatformTab and llProductTypeTab are LinearLayout containers, so their children are
   * reachable through ViewGroup methods.
   */
  @NonNull
  public final LinearLayout llPlatformTab;

  @NonNull
  public final LinearLayout llProductTypeTab;

  @NonNull
  public final TextView tvAddAsset;

  @NonNull
  public final TextView tvAssociatedAssets;

  /**
   * ViewPager2 takes a RecyclerView.Adapter, unlike the classic ViewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLongInvestmentAssetsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivTabBg,
      @NonNull TextView layoutTitle,
      @NonNull LinearLayout llPlatformTab,
      @NonNull LinearLayout llProductTypeTab,
      @NonNull TextView tvAddAsset,
      @NonNull TextView tvAssociatedAssets,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTabBg = ivTabBg;
    this.layoutTitle = layoutTitle;
    this.llPlatformTab = llPlatformTab;
    this.llProductTypeTab = llProductTypeTab;
    this.tvAddAsset = tvAddAsset;
    this.tvAssociatedAssets = tvAssociatedAssets;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongInvestmentAssetsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongInvestmentAssetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent known but not attached; the one-argument overload passes
    // null and false, giving a detached root with no parent-derived layout params.
    View root = inflater.inflate(R.layout.activity_long_investment_assets_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongInvestmentAssetsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order matches the constructor parameters. Reordering lookups changes only which
    // id is reported when several are missing. Example: with iv_tab_bg and view_pager both absent,
    // iv_tab_bg is reported because it is checked second.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_platform_tab;
      LinearLayout llPlatformTab = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformTab == null) {
        break missingId;
      }

      id = R.id.ll_product_type_tab;
      LinearLayout llProductTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llProductTypeTab == null) {
        break missingId;
      }

      id = R.id.tv_add_asset;
      TextView tvAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAsset == null) {
        break missingId;
      }

      id = R.id.tv_associated_assets;
      TextView tvAssociatedAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedAssets == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup casts to ViewPager2 on assignment, so a classic ViewPager under
      // view_pager fails with ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight locals are non-null here because each null check above breaks out first; the
      // arguments must stay in constructor order.
      return new ActivityLongInvestmentAssetsDetailsBinding((LinearLayout) rootView, ivBack, ivTabBg, layoutTitle, llPlatformTab, llProductTypeTab, tvAddAsset, tvAssociatedAssets, viewPager);
    }
    // getResourceName gives the full package:type/entry form. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
