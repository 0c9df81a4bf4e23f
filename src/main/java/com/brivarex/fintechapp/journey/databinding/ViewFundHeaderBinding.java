/*
 * Binds the view_fund_header layout's three LinearLayout sections and its tvFundSearch TextView.
 * inflate places the layout's contents directly into the supplied parent and then binds against
 * that parent, so getRoot returns the parent and all four children must be found beneath it. bind
 * can also be called on any existing view tree that holds these ids.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewFundHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llFootprint;

  @NonNull
  public final LinearLayout llFundSearch;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final TextView tvFundSearch;

  private ViewFundHeaderBinding(@NonNull View rootView, @NonNull LinearLayout llFootprint,
      @NonNull LinearLayout llFundSearch, @NonNull LinearLayout llSelf,
      @NonNull TextView tvFundSearch) {
    this.rootView = rootView;
    this.llFootprint = llFootprint;
    this.llFundSearch = llFundSearch;
    this.llSelf = llSelf;
    this.tvFundSearch = tvFundSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Java callers can pass null despite @NonNull, so a null parent is rejected here with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fund_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFundHeaderBinding bind(@NonNull View rootView) {
    // Lookups run in the order ll_footprint, ll_fund_search, ll_self, tv_fund_search. The first
    // one that is not found ends the block, and its resource name goes into the exception message.
    int id;
    missingId: {
      id = R.id.ll_footprint;
      LinearLayout llFootprint = ViewBindings.findChildViewById(rootView, id);
      if (llFootprint == null) {
        break missingId;
      }

      id = R.id.ll_fund_search;
      LinearLayout llFundSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFundSearch == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.tv_fund_search;
      TextView tvFundSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSearch == null) {
        break missingId;
      }

      // The three LinearLayout arguments share a type, so swapping their order here would compile
      // but bind the wrong sections.
      return new ViewFundHeaderBinding(rootView, llFootprint, llFundSearch, llSelf, tvFundSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
