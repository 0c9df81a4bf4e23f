/*
 * Wraps an inflated bottom_add_custom_strategy layout and holds one EditText, one ImageView and
 * three TextViews from it as public final fields for callers to read and wire up. inflate creates
 * the hierarchy and delegates to bind, which checks five ids in a fixed order and only then calls
 * the private constructor. A hierarchy missing any of the five is rejected with a
 * NullPointerException, so no partly bound instance can exist.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for bottom_add_custom_strategy: the views of that layout that the code reaches, by id.
 */
public final class BottomAddCustomStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStrategyName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * returned non-null views.
   */
  private BottomAddCustomStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStrategyName,
      @NonNull ImageView ivClear,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etStrategyName = etStrategyName;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout through the covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static BottomAddCustomStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddCustomStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are read against it; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.bottom_add_custom_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddCustomStrategyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order et_strategy_name, iv_clear, tv_cancel, tv_confirm, tv_title. If
    // several are missing, the message names the earliest in this order.
    missingId: {
      id = R.id.et_strategy_name;
      EditText etStrategyName = ViewBindings.findChildViewById(rootView, id);
      if (etStrategyName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomAddCustomStrategyBinding((LinearLayout) rootView, etStrategyName, ivClear, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, ending in :id/tv_title when that is the only view
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
