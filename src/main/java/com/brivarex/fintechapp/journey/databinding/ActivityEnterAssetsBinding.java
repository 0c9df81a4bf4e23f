/*
 * Holds typed references to the views of the activity_enter_assets layout, with a
 * LinearLayoutCompat as the root. bind looks up fifteen ids in order. Fourteen are kept as view
 * fields, while the view under titleBar is wrapped in its own LayoutCommonTitleBarBinding, whose
 * views are reached through that object. If any lookup returns null, bind throws a
 * NullPointerException naming that id. The inflate overloads only create the tree and pass its
 * root to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public final class ActivityEnterAssetsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout root must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat llAssetType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAssetType;

  @NonNull
  public final TextView tvCompleteAuto;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final LinearLayout assetTypeLayout;

  @NonNull
  public final TextView assetTypeText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This field holds a binding object and not a View. Its root is the view found under id
   * titleBar, and that view's children are reached through this binding.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are assigned in a different order from the parameters. This has no effect, because
   * each final field is set exactly once before the constructor returns.
   */
  private ActivityEnterAssetsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat llAssetType,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAssetType,
      @NonNull TextView tvCompleteAuto, @NonNull ViewPager2 viewPager2,
      @NonNull LinearLayout assetTypeLayout,
      @NonNull TextView assetTypeText,
      @NonNull ImageView backIcon,
      @NonNull LinearLayout mainLayout,
      @NonNull LayoutCommonTitleBarBinding titleBar,
      @NonNull LinearLayout titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.assetTypeLayout = assetTypeLayout;
    this.assetTypeText = assetTypeText;
    this.backIcon = backIcon;
    this.mainLayout = mainLayout;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.llAssetType = llAssetType;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.tvAssetType = tvAssetType;
    this.tvCompleteAuto = tvCompleteAuto;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with no parent and stays detached, without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityEnterAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root and not the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_enter_assets, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts its result to the declared local type. A view of the wrong class under one
   * of these ids therefore throws a ClassCastException before the missing-view check.
   */
  @NonNull
  public static ActivityEnterAssetsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_asset_type;
      LinearLayoutCompat llAssetType = ViewBindings.findChildViewById(rootView, id);
      if (llAssetType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_type;
      TextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      TextView tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.asset_type_layout;
      LinearLayout assetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeLayout == null) {
        break missingId;
      }

      id = R.id.asset_type_text;
      TextView assetTypeText = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeText == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The view is taken as a plain View, because it is used only as the root of the nested
      // binding built on the next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before title_layout and view_pager are looked up. This call
      // therefore runs even when one of those later lookups fails and bind ends in the exception.
      LayoutCommonTitleBarBinding binding_titleBar = LayoutCommonTitleBarBinding.bind(titleBar);

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed. The nested title-bar binding takes
      // the place of a raw view in the constructor call.
      return new ActivityEnterAssetsBinding((LinearLayoutCompat) rootView, ivBack, linearLayout,
          llAssetType, llTitle, rlTitle, tvAssetType, tvCompleteAuto, viewPager2, assetTypeLayout, assetTypeText, backIcon, mainLayout, binding_titleBar, titleLayout, viewPager);
    }
    // Names the first absent id in lookup order, e.g. com.brivarex.fintechapp.journey:id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
