/*
 * Binds the view_home_bank_featured layout, which is inflated straight into a parent that the
 * caller supplies. That parent then serves as the root and is searched for a single ZRecyclerView,
 * rvBankFeatured. With only one view to find, bind checks it directly instead of using a labelled
 * block, and throws naming the id when the view is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ZRecyclerView;

public final class ViewHomeBankFeaturedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZRecyclerView rvBankFeatured;

  private ViewHomeBankFeaturedBinding(@NonNull View rootView,
      @NonNull ZRecyclerView rvBankFeatured) {
    this.rootView = rootView;
    this.rvBankFeatured = rvBankFeatured;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the inflated views are added to it and it becomes the view
   * getRoot returns.
   */
  @NonNull
  public static ViewHomeBankFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent rather
    // than the ignored return value.
    inflater.inflate(R.layout.view_home_bank_featured, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeBankFeaturedBinding bind(@NonNull View rootView) {
    int id = R.id.rvBankFeatured;
    ZRecyclerView rvBankFeatured = ViewBindings.findChildViewById(rootView, id);
    if (rvBankFeatured == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewHomeBankFeaturedBinding(rootView, rvBankFeatured);
  }
}
