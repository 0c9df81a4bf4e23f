/*
 * Typed access to the activity_video_second_list layout: a LinearLayout root holding an
 * AppBarLayout, two Toolbars, three ImageViews, two TextViews, two RecyclerViews and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind, which resolves all eleven
 * children by id. bind either returns a binding holding them or throws, naming the first id it
 * could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_video_second_list: the views of that layout that the code reaches, by id.
 */
public final class ActivityVideoSecondListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The two RecyclerView fields, hotListRvMain and recyclerView, come from the distinct ids
   * hot_list_rv_main and recycler_view.
   */
  @NonNull
  public final RecyclerView hotListRvMain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivColumnImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareImg;

  /**
   * toolbar and toolbarRoot are both Toolbars, bound from the ids toolbar and toolbar_root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * Several parameters share a type: two RecyclerViews, three ImageViews, two Toolbars and two
   * TextViews. Swapping two of the same type still compiles but binds the wrong view, so keep the
   * order bind passes them in.
   */
  private ActivityVideoSecondListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView hotListRvMain,
      @NonNull ImageView ivBg,
      @NonNull ImageView ivColumnImg,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView shareImg,
      @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarRoot,
      @NonNull TextView tvContent,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hotListRvMain = hotListRvMain;
    this.ivBg = ivBg;
    this.ivColumnImg = ivColumnImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareImg = shareImg;
    this.toolbar = toolbar;
    this.toolbarRoot = toolbarRoot;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. addView below attaches the root when asked,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_video_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSecondListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups run in field order and stop at the first miss. For example, if both iv_bg and
      // tv_desc were absent, the exception would name iv_bg.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hot_list_rv_main;
      RecyclerView hotListRvMain = ViewBindings.findChildViewById(rootView, id);
      if (hotListRvMain == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_column_img;
      ImageView ivColumnImg = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view with id refresh_layout must be a SmartRefreshLayout. Otherwise this typed
      // assignment throws ClassCastException instead of the missing-view exception.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityVideoSecondListBinding((LinearLayout) rootView, appBarLayout, hotListRvMain, ivBg, ivColumnImg, recyclerView, refreshLayout, shareImg, toolbar, toolbarRoot, tvContent, tvDesc);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
