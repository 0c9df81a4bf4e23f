/*
 * Binds include_account_target_empty, rooted in a NestedScrollView, to its child views. inflate
 * creates the tree and passes it to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The first id not found ends the lookups and
 * is reported in a NullPointerException.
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

public final class IncludeAccountTargetEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  /**
   * Typed as the app's RoundImageView widget. The generic lookup result is cast on assignment, so
   * a view of another class under its id throws ClassCastException rather than being stored.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView byAssets;

  @NonNull
  public final TextView byPlatform;

  @NonNull
  public final TextView byTarget;

  @NonNull
  public final ImageView iv;

  /**
   * Takes the views in bind's lookup order. The fields are assigned in a different order, which
   * has no effect because nothing reads them during construction.
   */
  private IncludeAccountTargetEmptyBinding(@NonNull NestedScrollView root,
      @NonNull RoundImageView image, @NonNull ImageView warningIcon, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView byAssets,
      @NonNull TextView byPlatform, @NonNull TextView byTarget,
      @NonNull ImageView iv) {
    this.iv = iv;
    this.root = root;
    this.image = image;
    this.warningIcon = warningIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.byAssets = byAssets;
    this.byPlatform = byPlatform;
    this.byTarget = byTarget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static IncludeAccountTargetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but not attached by the inflater, so the returned view
   * is always the layout root that bind expects. Attaching is done afterward with addView when
   * attachToParent is true.
   */
  @NonNull
  public static IncludeAccountTargetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_account_target_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to NestedScrollView after the lookups, and
   * findChildViewById searches only beneath it.
   */
  @NonNull
  public static IncludeAccountTargetEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, for example tv1 rather than tv3.
      id = R.id.iv;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_by_assets;
      TextView byAssets = ViewBindings.findChildViewById(rootView, id);
      if (byAssets == null) {
        break missingId;
      }

      id = R.id.tv_by_platform;
      TextView byPlatform = ViewBindings.findChildViewById(rootView, id);
      if (byPlatform == null) {
        break missingId;
      }

      id = R.id.tv_by_target;
      TextView byTarget = ViewBindings.findChildViewById(rootView, id);
      if (byTarget == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new IncludeAccountTargetEmptyBinding((NestedScrollView) rootView, image, warningIcon,
          text1, text2, text3, byAssets, byPlatform, byTarget, ivView);
    }
    // id holds the id whose lookup broke out, and it is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
