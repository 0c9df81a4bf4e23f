/*
 * Binds a LinearLayout-rooted screen to eight typed child views: four images, a search field, its
 * container, a list and a count label. Either inflate overload ends in bind. bind looks up every
 * id under the root, throws on the first one absent, and otherwise passes the views to the private
 * constructor. Field names do not match the ids they come from, so bind is the only place that
 * pairs them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityHttpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id img_back. The pairings for the other fields are made in bind,
   * e.g. deleteImage from img_delete and mainCount from tv_main_count.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvHttp;

  @NonNull
  public final TextView mainCount;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView searchImage;

  /**
   * Four of these parameters are ImageViews (backImage, deleteImage, searchImage, ivClear). Only
   * position tells them apart, so the call in bind must keep this exact order.
   */
  private ActivityHttpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView deleteImage, @NonNull AppCompatEditText searchEdit,
      @NonNull RelativeLayout searchLayout, @NonNull ImageView searchImage,
      @NonNull ImageView ivClear, @NonNull RecyclerView rvHttp, @NonNull TextView mainCount) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchImage = searchImage;
    this.ivClear = ivClear;
    this.rvHttp = rvHttp;
    this.mainCount = mainCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHttpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHttpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Lookups run in id-name order, not constructor order. For example, a layout missing both
    // img_search and rv_http reports img_search, because that lookup comes first.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_http;
      RecyclerView rvHttp = ViewBindings.findChildViewById(rootView, id);
      if (rvHttp == null) {
        break missingId;
      }

      id = R.id.tv_main_count;
      TextView tvMainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCount == null) {
        break missingId;
      }

      // Variables are renamed into constructor order here: edtSearch becomes searchEdit, rlSearch
      // becomes searchLayout and imgSearch becomes searchImage.
      return new ActivityHttpBinding((LinearLayout) rootView, imgBack, imgDelete, edtSearch,
          rlSearch, imgSearch, ivClear, rvHttp, tvMainCount);
    }
    // Reached only by a break; the resource name of the failed id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
