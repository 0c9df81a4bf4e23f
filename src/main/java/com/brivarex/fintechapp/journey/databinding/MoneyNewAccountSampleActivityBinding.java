/*
 * Binds the new-account sample screen layout, rooted at a ConstraintLayout, to eleven typed
 * references: ten child views found by id, plus a nested binding for the included top navigation
 * layout. inflate builds the view tree and hands it to bind. bind looks up each id in a fixed
 * order and constructs the object only when every one was found, so every public field is non-null
 * once a binding exists. Callers keep the returned instance and read views from its fields instead
 * of repeating lookups.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingView;

public final class MoneyNewAccountSampleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayoutCompat mTop;

  @NonNull
  public final TextView tvByAssets;

  @NonNull
  public final TextView tvByPlatform;

  @NonNull
  public final TextView tvByTarget;

  /**
   * Holds a binding for the included layout rather than a plain view, so that layout's children
   * are reached through the nested object's fields.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  private MoneyNewAccountSampleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull ImageView backImg, @NonNull TextView backLabel,
      @NonNull FrameLayout mContainer, @NonNull TextView linkLabel,
      @NonNull LoadingView loadingView, @NonNull LinearLayoutCompat mTop,
      @NonNull TextView tvByAssets, @NonNull TextView tvByPlatform, @NonNull TextView tvByTarget,
      @NonNull IncludeTopNavigationBinding top) {
    this.top = top;
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.backImg = backImg;
    this.backLabel = backLabel;
    this.mContainer = mContainer;
    this.linkLabel = linkLabel;
    this.loadingView = loadingView;
    this.mTop = mTop;
    this.tvByAssets = tvByAssets;
    this.tvByPlatform = tvByPlatform;
    this.tvByTarget = tvByTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyNewAccountSampleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyNewAccountSampleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater derive layout parameters from it, while
    // the addView below stays the one place the root joins the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.money_new_account_sample_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyNewAccountSampleActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup sets id first, so a break at any check leaves id naming that view. For example,
    // if mBackLabel is absent, both image views were already found, id equals R.id.mBackLabel, and
    // every lookup after it is skipped.
    missingId: {
    id = R.id.iv_warning;
    ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
    if (ivWarning == null) {
      break missingId;
    }

    id = R.id.mBackImg;
    ImageView backImg = ViewBindings.findChildViewById(rootView, id);
    if (backImg == null) {
      break missingId;
    }

    id = R.id.mBackLabel;
    TextView backLabel = ViewBindings.findChildViewById(rootView, id);
    if (backLabel == null) {
      break missingId;
    }

    id = R.id.mContainer;
    FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
    if (mContainer == null) {
      break missingId;
    }

    id = R.id.mLinkLabel;
    TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
    if (linkLabel == null) {
      break missingId;
    }

    id = R.id.mLoadingView;
    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      break missingId;
    }

    id = R.id.mTop;
    LinearLayoutCompat mTop = ViewBindings.findChildViewById(rootView, id);
    if (mTop == null) {
      break missingId;
    }

    id = R.id.tv_by_assets;
    TextView tvByAssets = ViewBindings.findChildViewById(rootView, id);
    if (tvByAssets == null) {
      break missingId;
    }

    id = R.id.tv_by_platform;
    TextView tvByPlatform = ViewBindings.findChildViewById(rootView, id);
    if (tvByPlatform == null) {
      break missingId;
    }

    id = R.id.tv_by_target;
    TextView tvByTarget = ViewBindings.findChildViewById(rootView, id);
    if (tvByTarget == null) {
      break missingId;
    }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Reached only once all ten plain views were found, and the nested binding is created from
      // the include's root view, not from this layout's root.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

    // Arguments are positional and several share a type (five TextViews, two ImageViews), so
    // swapping two of them would still compile but bind the wrong views. The cast also requires
    // the root to be a ConstraintLayout.
    return new MoneyNewAccountSampleActivityBinding((ConstraintLayout) rootView, ivWarning, backImg,
        backLabel, mContainer, linkLabel, loadingView, mTop, tvByAssets, tvByPlatform,
        tvByTarget, binding_top);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
