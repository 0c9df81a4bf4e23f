/*
 * Binds nine views of the insurance footer layout to typed fields, among them a ViewPager, a
 * RecyclerView and an IndicatorView. The inflate method attaches the layout's content to a
 * required parent and binds against that parent, so getRoot returns the parent. The bind method
 * resolves the ids in field order and builds the binding only when none is missing; the first
 * absent id is reported by its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView;

public final class ViewInsuranceFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llFor;

  @NonNull
  public final LinearLayout llInventoryBottom;

  @NonNull
  public final InsurancePwpView pwp;

  @NonNull
  public final RelativeLayout rlVpCms;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final AppCompatTextView tvInventoryContent;

  @NonNull
  public final ViewPager vp;

  private ViewInsuranceFooterBinding(@NonNull View rootView, @NonNull IndicatorView indicator,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout llFor,
      @NonNull LinearLayout llInventoryBottom, @NonNull InsurancePwpView pwp,
      @NonNull RelativeLayout rlVpCms, @NonNull RecyclerView rvInsurance,
      @NonNull AppCompatTextView tvInventoryContent, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.iv = iv;
    this.llFor = llFor;
    this.llInventoryBottom = llInventoryBottom;
    this.pwp = pwp;
    this.rlVpCms = rlVpCms;
    this.rvInsurance = rvInsurance;
    this.tvInventoryContent = tvInventoryContent;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or whatever view was passed to bind directly.
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise fail inside the inflater; this check gives an immediate
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to a non-null parent, so the new views live
    // inside parent and bind searches there.
    inflater.inflate(R.layout.view_insurance_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceFooterBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so that a missing view can be reported by name.
    int id;
    // Each id is recorded before its lookup, so breaking out of the labeled block leaves the
    // failing id in place for the message.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result is cast to AppCompatImageView on assignment, so a plain ImageView with this id
      // would throw ClassCastException here.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_for;
      LinearLayout llFor = ViewBindings.findChildViewById(rootView, id);
      if (llFor == null) {
        break missingId;
      }

      id = R.id.ll_inventory_bottom;
      LinearLayout llInventoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryBottom == null) {
        break missingId;
      }

      id = R.id.pwp;
      InsurancePwpView pwp = ViewBindings.findChildViewById(rootView, id);
      if (pwp == null) {
        break missingId;
      }

      id = R.id.rl_vp_cms;
      RelativeLayout rlVpCms = ViewBindings.findChildViewById(rootView, id);
      if (rlVpCms == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_inventory_content;
      AppCompatTextView tvInventoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryContent == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned views.
      return new ViewInsuranceFooterBinding(rootView, indicator, iv, llFor, llInventoryBottom, pwp,
          rlVpCms, rvInsurance, tvInventoryContent, vp);
    }
    // For example, if vp, the last lookup, is absent, every earlier check passes and the message
    // ends with ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
