/*
 * Gives typed access to the views of fragment_account_long_asset_item_danger_v2: an info icon, a
 * LoadingView, two RecyclerViews, a tag container and four text views under a LinearLayout root.
 * The inflate overloads build the view tree and pass it to bind, which looks up each child by id
 * in the order the fields are declared and builds the instance only when all nine are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingView;

/**
 * View binding for fragment_account_long_asset_item_danger_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongAssetItemDangerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The binding sets neither an adapter nor a layout manager on either RecyclerView; the caller
   * has to supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvProduce;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both RecyclerView parameters sit next to each other and share a type, so swapping them at the
   * call in bind compiles but switches the two lists.
   */
  private FragmentAccountLongAssetItemDangerV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfo,
      @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvChart,
      @NonNull RecyclerView rvProduce,
      @NonNull LinearLayout tagLayout,
      @NonNull TextView tvAll,
      @NonNull TextView tvAmount,
      @NonNull TextView tvProportion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.loadingView = loadingView;
    this.rvChart = rvChart;
    this.rvProduce = rvProduce;
    this.tagLayout = tagLayout;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvProportion = tvProportion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongAssetItemDangerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongAssetItemDangerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_long_asset_item_danger_v2, parent, false);
    // Attachment is done here rather than by the inflater, so a null parent with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongAssetItemDangerV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in field order; the first null ends the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findChildViewById is generic, so a view with id loading_view of another class passes the
      // null check and fails with ClassCastException when assigned to this LoadingView variable.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rv_produce;
      RecyclerView rvProduce = ViewBindings.findChildViewById(rootView, id);
      if (rvProduce == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is reported only once every child
      // is present.
      return new FragmentAccountLongAssetItemDangerV2Binding((LinearLayout) rootView, ivInfo, loadingView, rvChart, rvProduce, tagLayout, tvAll, tvAmount, tvProportion, tvTitle);
    }
    // For example, if rv_produce is missing, iv_info, loading_view and rv_chart are found first,
    // and the message names rv_produce even if tv_title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
