/*
 * Binds the views of the view_mine_insurance layout to typed public fields so callers can reach
 * each one without doing their own lookups. inflate adds the layout's views into a parent the
 * caller supplies, then hands that parent to bind. bind finds each required child by id in a fixed
 * order and builds the binding from the results. The first id that cannot be found stops the
 * lookups and its resource name goes into a NullPointerException, so an instance exists only when
 * all fourteen child views were found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewMineInsuranceBinding implements ViewBinding {
  /**
   * The view bind was given; for an instance made by inflate this is the caller's parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAllAccount;

  @NonNull
  public final TextView tvAllAccountDesc;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsDesc;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Filled from the child with id R.id.view, whose name does not match the field name.
   */
  @NonNull
  public final View separatorView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ViewMineInsuranceBinding(@NonNull View rootView, @NonNull ConstraintLayout clAccount,
      @NonNull Guideline guideLine, @NonNull ImageView ivRefresh, @NonNull LinearLayout llOwner,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvAllAccount,
      @NonNull TextView tvAllAccountDesc, @NonNull TextView tvAsset, @NonNull TextView tvEarnings,
      @NonNull TextView tvEarningsDesc, @NonNull TextView tvInsuranceTitle,
      @NonNull TextView tvOwner, @NonNull TextView tvUpdateTime, @NonNull View separatorView) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.guideLine = guideLine;
    this.ivRefresh = ivRefresh;
    this.llOwner = llOwner;
    this.rvAccount = rvAccount;
    this.tvAllAccount = tvAllAccount;
    this.tvAllAccountDesc = tvAllAccountDesc;
    this.tvAsset = tvAsset;
    this.tvEarnings = tvEarnings;
    this.tvEarningsDesc = tvEarningsDesc;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvOwner = tvOwner;
    this.tvUpdateTime = tvUpdateTime;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test turns a null parent into a
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they are already below parent
    // when bind searches it; the view returned by inflate is not kept.
    inflater.inflate(R.layout.view_mine_insurance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineInsuranceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break missingId jumps past this block to the error path; reaching the return inside
    // means every lookup succeeded.
    missingId: {
      id = R.id.cl_account;
      // findChildViewById searches the views below rootView, and assigning its result to a
      // ConstraintLayout casts it, so the view under this id has to be that class or a subclass.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_all_account;
      TextView tvAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccount == null) {
        break missingId;
      }

      id = R.id.tv_all_account_desc;
      TextView tvAllAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_earnings_desc;
      TextView tvEarningsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsDesc == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The separator is looked up under R.id.view and stored as a plain View, so any view class
      // under that id is accepted.
      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ViewMineInsuranceBinding(rootView, clAccount, guideLine, ivRefresh, llOwner,
          rvAccount, tvAllAccount, tvAllAccountDesc, tvAsset, tvEarnings, tvEarningsDesc,
          tvInsuranceTitle, tvOwner, tvUpdateTime, separatorView);
    }
    // Worked case: if cl_account and guide_line are found but iv_refresh is not, id still holds
    // R.id.iv_refresh here and the message carries its full resource name; the lookups after it
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
