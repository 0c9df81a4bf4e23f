/*
 * Binds the title item layout: two RecyclerViews and three TextViews under a LinearLayout root.
 * inflate builds the tree and hands its root to bind, which looks up the five children in a fixed
 * order and stops at the first one that is absent. A constructed binding never holds a null view.
 * Nothing here sets adapters, layout managers or text on these views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for itemview_hsbc_wealth_top_title: the views of that layout that the code reaches, by id.
 */
public final class ItemviewHsbcWealthTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvServiceEntities;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOwnerTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemviewHsbcWealthTopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrands,
      @NonNull RecyclerView rvServiceEntities,
      @NonNull TextView tvDes,
      @NonNull TextView tvOwnerTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBrands = rvBrands;
    this.rvServiceEntities = rvServiceEntities;
    this.tvDes = tvDes;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHsbcWealthTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHsbcWealthTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, so the returned root is always the inflated view
    // and never the parent.
    View root = inflater.inflate(R.layout.itemview_hsbc_wealth_top_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHsbcWealthTopTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_brands;
      // Lookups run in the order rv_brands, rvServiceEntities, tv_des, tvOwnerTitle, tv_title;
      // when several are missing, only the first in that order is reported.
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rvServiceEntities;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // the missing-view error.
      RecyclerView rvServiceEntities = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEntities == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found; a root that is not a LinearLayout fails this cast.
      return new ItemviewHsbcWealthTopTitleBinding((LinearLayout) rootView, rvBrands, rvServiceEntities, tvDes, tvOwnerTitle, tvTitle);
    }
    // Example: if rv_brands and rvServiceEntities are found but tv_des is not, id is R.id.tv_des
    // at this point, and the exception text is the fixed prefix followed by a name of the form
    // package:id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
