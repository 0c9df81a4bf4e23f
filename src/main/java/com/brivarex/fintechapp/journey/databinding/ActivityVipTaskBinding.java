/*
 * Holds typed references to the views of the activity_vip_task layout: a toolbar with a back
 * button and title, two RecyclerViews, and an empty-state area. Both inflate overloads lead into
 * bind, which looks up each required child by id in a fixed order. If a child is absent, bind
 * throws and names the first one missing; otherwise the private constructor stores the references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * 任务
 */
public final class ActivityVipTaskBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind gets it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all eight lookups have succeeded, so every stored reference is
   * non-null.
   */
  private ActivityVipTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyView, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvBenefit, @NonNull RecyclerView rvTab, @NonNull Toolbar toolbarRoot,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEmptyView = clEmptyView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rvBenefit = rvBenefit;
    this.rvTab = rvTab;
    this.toolbarRoot = toolbarRoot;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout root itself. If attachToParent
   * is true, the root is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityVipTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so when a lookup returns null the break leaves id on
   * that view. For example, a layout that has cl_empty_view through rv_benefit but lacks rv_tab
   * ends with id equal to R.id.rv_tab. Lookups search only below rootView.
   */
  @NonNull
  public static ActivityVipTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_empty_view;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityVipTaskBinding((ConstraintLayout) rootView, clEmptyView, ivBack, ivEmpty,
          rvBenefit, rvTab, toolbarRoot, tvEmptyTitle, tvTitle);
    }
    // Turns the leftover id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
