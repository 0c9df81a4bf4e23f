/*
 * Wraps an inflated activity_new_quickly layout in typed references, so callers reach its views as
 * fields instead of by repeated ID lookups. Both inflate overloads end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up each required child by ID
 * in a fixed order and stops at the first one that is absent, so a binding that gets constructed
 * has every field set. Three of the fields are nested bindings built over included sub-layouts
 * rather than plain views, and the root itself is reached only through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ActivityNewQuicklyBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts it to ConstraintLayout, and it is exposed only through
     * getRoot rather than as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectedFirm;

    @NonNull
    public final Button confirmAddBtn;

    @NonNull
    public final ImageView imageView7;

    /**
     * Nested binding over the sub-layout found under include_funds. It has the same type as
     * includeStockOrOnSiteFunds, so the two differ only by the ID each was found under.
     */
    @NonNull
    public final IncludeQuicklyEntryAccountAssetBinding includeFunds;

    @NonNull
    public final IncludeQuicklyEntryAccountAssetBinding includeStockOrOnSiteFunds;

    @NonNull
    public final LinearLayout llAssetMain;

    @NonNull
    public final LinearLayout llChangePlatformBtn;

    @NonNull
    public final LinearLayout llSelectedPlatformHint;

    /**
     * Despite the ll prefix, this is a nested binding over the view found under ll_top_hint, not a
     * LinearLayout.
     */
    @NonNull
    public final IncludeYellowItemTitleBinding llTopHint;

    @NonNull
    public final Toolbar toolbarRoot;

    @NonNull
    public final RoundCornerImageView tvSelectPlatformIcon;

    @NonNull
    public final TextView tvSelectPlatformName;

    @NonNull
    public final TextView tvSelectedPlatformHint;

    @NonNull
    public final TextView tvSelectedPlatformSubHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDarken;

    /**
     * Filled from included_layout, which bind looks up last of all the views.
     */
    @NonNull
    public final LinearLayout includedLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores references and does no lookups.
     */
    private ActivityNewQuicklyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelectedFirm,
            @NonNull Button confirmAddBtn, @NonNull ImageView imageView7,
            @NonNull IncludeQuicklyEntryAccountAssetBinding includeFunds,
            @NonNull IncludeQuicklyEntryAccountAssetBinding includeStockOrOnSiteFunds,
            @NonNull LinearLayout llAssetMain, @NonNull LinearLayout llChangePlatformBtn,
            @NonNull LinearLayout llSelectedPlatformHint, @NonNull IncludeYellowItemTitleBinding llTopHint,
            @NonNull Toolbar toolbarRoot, @NonNull RoundCornerImageView tvSelectPlatformIcon,
            @NonNull TextView tvSelectPlatformName, @NonNull TextView tvSelectedPlatformHint,
            @NonNull TextView tvSelectedPlatformSubHint, @NonNull TextView tvTitle, @NonNull View viewDarken,
        @NonNull LinearLayout includedLayout) {
        // Assignment order is free here because all fields are final and each is set once before
        // the constructor returns.
        this.includedLayout = includedLayout;
      this.rootView = rootView;
      this.clSelectedFirm = clSelectedFirm;
      this.confirmAddBtn = confirmAddBtn;
      this.imageView7 = imageView7;
      this.includeFunds = includeFunds;
      this.includeStockOrOnSiteFunds = includeStockOrOnSiteFunds;
      this.llAssetMain = llAssetMain;
      this.llChangePlatformBtn = llChangePlatformBtn;
      this.llSelectedPlatformHint = llSelectedPlatformHint;
      this.llTopHint = llTopHint;
      this.toolbarRoot = toolbarRoot;
      this.tvSelectPlatformIcon = tvSelectPlatformIcon;
      this.tvSelectPlatformName = tvSelectPlatformName;
      this.tvSelectedPlatformHint = tvSelectedPlatformHint;
      this.tvSelectedPlatformSubHint = tvSelectedPlatformSubHint;
      this.tvTitle = tvTitle;
      this.viewDarken = viewDarken;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container;
     * the caller attaches getRoot() itself, for example through setContentView.
     */
    @NonNull
    public static ActivityNewQuicklyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewQuicklyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false for attaching, even when the caller asked to attach. LayoutInflater
      // then uses parent only to resolve layout params and returns the layout root rather than the
      // parent, and the attach happens explicitly below.
      View root = inflater.inflate(R.layout.activity_new_quickly, parent, false);
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityNewQuicklyBinding bind(@NonNull View rootView) {
      // Holds the ID of the most recent lookup, so that after a break out of the labelled block
      // the code below can name exactly which view was missing.
      int id;
      // Any lookup that returns null breaks out of this block; reaching the return at its end
      // means all required views were found.
      missingId: {
        id = R.id.cl_selected_firm;
        ConstraintLayout clSelectedFirm = ViewBindings.findChildViewById(rootView, id);
        if (clSelectedFirm == null) {
          break missingId;
        }

        id = R.id.confirm_add_btn;
        Button confirmAddBtn = ViewBindings.findChildViewById(rootView, id);
        if (confirmAddBtn == null) {
          break missingId;
        }

        id = R.id.imageView7;
        ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
        if (imageView7 == null) {
          break missingId;
        }

        id = R.id.include_funds;
        // Looked up as a plain View because only the include's root is needed here; the nested
        // bind does its own lookups inside that sub-layout and can throw for a view missing there.
        View includeFunds = ViewBindings.findChildViewById(rootView, id);
        if (includeFunds == null) {
          break missingId;
        }
        IncludeQuicklyEntryAccountAssetBinding binding_includeFunds = IncludeQuicklyEntryAccountAssetBinding.bind(includeFunds);

        id = R.id.include_stock_or_on_site_funds;
        View includeStockOrOnSiteFunds = ViewBindings.findChildViewById(rootView, id);
        if (includeStockOrOnSiteFunds == null) {
          break missingId;
        }
        IncludeQuicklyEntryAccountAssetBinding binding_includeStockOrOnSiteFunds = IncludeQuicklyEntryAccountAssetBinding.bind(includeStockOrOnSiteFunds);

        id = R.id.ll_asset_main;
        LinearLayout llAssetMain = ViewBindings.findChildViewById(rootView, id);
        if (llAssetMain == null) {
          break missingId;
        }

        id = R.id.ll_change_platform_btn;
        LinearLayout llChangePlatformBtn = ViewBindings.findChildViewById(rootView, id);
        if (llChangePlatformBtn == null) {
          break missingId;
        }

        id = R.id.ll_selected_platform_hint;
        LinearLayout llSelectedPlatformHint = ViewBindings.findChildViewById(rootView, id);
        if (llSelectedPlatformHint == null) {
          break missingId;
        }

        id = R.id.ll_top_hint;
        // Like the two includes above, only the include root is fetched, and its children are
        // resolved by the nested binding's bind.
        View llTopHint = ViewBindings.findChildViewById(rootView, id);
        if (llTopHint == null) {
          break missingId;
        }
        IncludeYellowItemTitleBinding binding_llTopHint = IncludeYellowItemTitleBinding.bind(llTopHint);

        id = R.id.toolbar_root;
        Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRoot == null) {
          break missingId;
        }

        id = R.id.tv_select_platform_icon;
        RoundCornerImageView tvSelectPlatformIcon = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectPlatformIcon == null) {
          break missingId;
        }

        id = R.id.tv_select_platform_name;
        TextView tvSelectPlatformName = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectPlatformName == null) {
          break missingId;
        }

        id = R.id.tv_selected_platform_hint;
        TextView tvSelectedPlatformHint = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectedPlatformHint == null) {
          break missingId;
        }

        id = R.id.tv_selected_platform_sub_hint;
        TextView tvSelectedPlatformSubHint = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectedPlatformSubHint == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.view_darken;
        View viewDarken = ViewBindings.findChildViewById(rootView, id);
        if (viewDarken == null) {
          break missingId;
        }

      // Checked after view_darken; if it is missing it is still reported by name, because id is
      // updated before the null check.
      id = R.id.included_layout;
      LinearLayout includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }

        // The root is cast without a check, so bind expects a ConstraintLayout root; any other
        // root type throws ClassCastException, and only after every lookup has succeeded.
        return new ActivityNewQuicklyBinding((ConstraintLayout) rootView, clSelectedFirm,
            confirmAddBtn, imageView7, binding_includeFunds, binding_includeStockOrOnSiteFunds,
            llAssetMain, llChangePlatformBtn, llSelectedPlatformHint, binding_llTopHint, toolbarRoot,
            tvSelectPlatformIcon, tvSelectPlatformName, tvSelectedPlatformHint,
            tvSelectedPlatformSubHint, tvTitle, viewDarken, includedLayout);
      }
      // Converts the numeric ID into its resource name, in the package:type/entry form, so that a
      // missing tv_title is reported by that entry name and not as a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
