/*
 * Binds the activity_preload_fragment layout, whose FullScreenLinearLayout root holds a
 * FrameLayout container, back, close and more icons, a title text, an inner LinearLayout, a plain
 * View and an included common title bar. inflate builds the tree and hands it to bind. bind
 * resolves seven children directly and wraps the titleBar include in its own
 * LayoutCommonTitleBarBinding. The binding is built only when all eight lookups succeed; otherwise
 * bind throws, naming the first missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FullScreenLinearLayout;

public final class ActivityPreloadFragmentBinding implements ViewBinding {
  @NonNull
  private final FullScreenLinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Holds the nested binding for the include, so the title bar's own children are reached through
   * titleBar rather than as fields here.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  /**
   * Three ImageViews sit side by side in this parameter list, so swapping their positions would
   * compile but bind the wrong icon to each field.
   */
  private ActivityPreloadFragmentBinding(@NonNull FullScreenLinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivMore, @NonNull LinearLayout llParent, @NonNull TextView tvTitle,
      @NonNull View view,
      @NonNull LayoutCommonTitleBarBinding titleBar) {
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FullScreenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView so that the returned
    // root is the layout root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preload_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreloadFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the first child, in this order,
    // that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Resolved from R.id.view and kept as a plain View; no narrower type is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only once the include's root view exists. Whatever the nested bind throws passes
      // through uncaught, bypassing the missing-ID message.
      LayoutCommonTitleBarBinding binding_titleBar = LayoutCommonTitleBarBinding.bind(titleBar);

      // Throws ClassCastException if the root is not a FullScreenLinearLayout, for example when
      // bind receives a view from another layout.
      return new ActivityPreloadFragmentBinding((FullScreenLinearLayout) rootView, container,
          ivBack, ivClose, ivMore, llParent, tvTitle, view, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
