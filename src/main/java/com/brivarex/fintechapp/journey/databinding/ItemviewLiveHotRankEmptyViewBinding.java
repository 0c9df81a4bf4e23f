/*
 * Binds the empty-state item of a hot-rank list: a refresh control, a loading image and block, and
 * six TextViews under a LinearLayout root. inflate builds the tree and passes the root to bind.
 * bind checks all nine ids in order and either builds the binding with every view present or
 * throws, naming the first id that was not found.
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

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for itemview_live_hot_rank_empty_view: the views of that layout that the code reaches, by id.
 */
public final class ItemviewLiveHotRankEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class at btn_refresh passes the lookup.
   */
  @NonNull
  public final View btnRefresh;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Also a plain View, so the lookup accepts any container or widget with id loading_layout.
   */
  @NonNull
  public final View loadingLayout;

  @NonNull
  public final TextView tvHotStage;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvOptionsDesc;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvSelectedResult;

  private ItemviewLiveHotRankEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull View btnRefresh,
      @NonNull ImageView ivLoading,
      @NonNull View loadingLayout,
      @NonNull TextView tvHotStage,
      @NonNull TextView tvItemType,
      @NonNull TextView tvLoading,
      @NonNull TextView tvOptionsDesc,
      @NonNull TextView tvPkTitle,
      @NonNull TextView tvSelectedResult) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivLoading = ivLoading;
    this.loadingLayout = loadingLayout;
    this.tvHotStage = tvHotStage;
    this.tvItemType = tvItemType;
    this.tvLoading = tvLoading;
    this.tvOptionsDesc = tvOptionsDesc;
    this.tvPkTitle = tvPkTitle;
    this.tvSelectedResult = tvSelectedResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewLiveHotRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewLiveHotRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; bind must receive the item's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.itemview_live_hot_rank_empty_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewLiveHotRankEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order is btn_refresh, iv_loading, loading_layout, tv_hot_stage, tv_item_type,
      // tv_loading, tv_options_desc, tv_pk_title, tv_selected_result; only the first missing id is
      // reported.
      id = R.id.btn_refresh;
      View btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of the missing-view error.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_stage;
      // Each TextView lookup below has the same rule: a wrong class throws ClassCastException, and
      // a missing view leaves the block.
      TextView tvHotStage = ViewBindings.findChildViewById(rootView, id);
      if (tvHotStage == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_options_desc;
      TextView tvOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_result;
      TextView tvSelectedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedResult == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must be a LinearLayout for this cast.
      return new ItemviewLiveHotRankEmptyViewBinding((LinearLayout) rootView, btnRefresh, ivLoading, loadingLayout, tvHotStage, tvItemType, tvLoading, tvOptionsDesc, tvPkTitle, tvSelectedResult);
    }
    // Example: if the first five lookups succeed and tv_loading is missing, id is R.id.tv_loading
    // here and the exception text ends in a name of the form package:id/tv_loading, whatever else
    // is missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
