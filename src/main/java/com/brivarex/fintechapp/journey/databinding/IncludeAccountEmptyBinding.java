/*
 * Binds include_account_empty, a NestedScrollView root containing an included banner, a
 * RoundImageView, a warning ImageView and five TextViews. bind walks the required ids in a fixed
 * order. For the include, it finds the included root by include_required and passes it to
 * IncludeNewAccountBannerBinding.bind, storing the nested binding rather than a plain view. The
 * remaining lookups follow, and only when all eight ids are found is the binding built, with the
 * root cast to NestedScrollView. inflate creates the tree from the layout and then delegates to
 * bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

/**
 * A view binding class for the layout named include_account_empty
 */
public final class IncludeAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * Nested binding for the view found under include_required, produced by
   * IncludeNewAccountBannerBinding.bind rather than stored as a raw view.
   */
  @NonNull
  public final IncludeNewAccountBannerBinding includeNewAccountBanner;

  /**
   * Found under the id iv, so an error for this view names id/iv rather than roundImage.
   */
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Bound from tv1; secondText below comes from tv2.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView byAssetsText;

  @NonNull
  public final TextView byPlatformText;

  @NonNull
  public final TextView byTargetText;

  private IncludeAccountEmptyBinding(@NonNull NestedScrollView root,
      @NonNull IncludeNewAccountBannerBinding includeNewAccountBanner,
      @NonNull RoundImageView roundImage, @NonNull ImageView ivWarning,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView byAssetsText,
      @NonNull TextView byPlatformText, @NonNull TextView byTargetText) {
    this.root = root;
    this.includeNewAccountBanner = includeNewAccountBanner;
    this.roundImage = roundImage;
    this.ivWarning = ivWarning;
    this.firstText = firstText;
    this.secondText = secondText;
    this.byAssetsText = byAssetsText;
    this.byPlatformText = byPlatformText;
    this.byTargetText = byTargetText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static IncludeAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_account_empty, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. addView happens before bind, so if bind then
      // throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountEmptyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_required;
      // The included layout's root is looked up by include_required. If it is absent, the block is
      // left with that id before the nested bind is attempted.
      View includeRequired = ViewBindings.findChildViewById(rootView, id);
      if (includeRequired == null) {
        break missingId;
      }
      // The nested bind checks the banner's own children, so a failure there comes out of that
      // call, not out of the missingId block here.
      IncludeNewAccountBannerBinding includeNewAccountBanner = IncludeNewAccountBannerBinding.bind(includeRequired);

      // Lookups resume on rootView, not inside the banner, in the order iv, iv_warning, tv1, tv2,
      // tv_by_assets, tv_by_platform, tv_by_target.
      id = R.id.iv;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_by_assets;
      TextView byAssetsText = ViewBindings.findChildViewById(rootView, id);
      if (byAssetsText == null) {
        break missingId;
      }

      id = R.id.tv_by_platform;
      TextView byPlatformText = ViewBindings.findChildViewById(rootView, id);
      if (byPlatformText == null) {
        break missingId;
      }

      id = R.id.tv_by_target;
      TextView byTargetText = ViewBindings.findChildViewById(rootView, id);
      if (byTargetText == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView throws ClassCastException here.
      return new IncludeAccountEmptyBinding((NestedScrollView) rootView, includeNewAccountBanner,
          roundImage, ivWarning, firstText, secondText, byAssetsText, byPlatformText, byTargetText);
    }
    // For example, if every view up to tv2 is present but tv_by_assets is missing, id holds
    // R.id.tv_by_assets and the message ends with com.brivarex.fintechapp.journey:id/tv_by_assets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
