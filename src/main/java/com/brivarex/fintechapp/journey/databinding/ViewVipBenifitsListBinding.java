/*
 * Wraps a layout with eleven required views (a ConstraintLayout, a custom indicator, a
 * LinearLayout, two RecyclerViews, five TextViews and a ViewPager2) and exposes each as a final
 * field. inflate places the layout into the caller's parent and binds that parent as the root.
 * bind looks the views up one at a time in a fixed order and stops at the first miss. Because each
 * lookup writes its ID into the shared local id before searching, the thrown message always names
 * the first absent view. A binding is only ever built with every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView;

/**
 * Instances come only from bind, so holding one means all eleven views were found under rootView.
 */
public final class ViewVipBenifitsListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clActivity;

  /**
   * Looked up under its ID and typed as IndicatorSquashView, so the layout must declare that type
   * at this ID or the assignment fails.
   */
  @NonNull
  public final IndicatorSquashView indicatorMajor;

  @NonNull
  public final LinearLayout llRights;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRightsCount;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMajor;

  private ViewVipBenifitsListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clActivity, @NonNull IndicatorSquashView indicatorMajor,
      @NonNull LinearLayout llRights, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvRights, @NonNull TextView tvActivity, @NonNull TextView tvMore,
      @NonNull TextView tvRightsCount, @NonNull TextView tvShowAll, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpMajor) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.indicatorMajor = indicatorMajor;
    this.llRights = llRights;
    this.rvDetail = rvDetail;
    this.rvRights = rvRights;
    this.tvActivity = tvActivity;
    this.tvMore = tvMore;
    this.tvRightsCount = tvRightsCount;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
    this.vpMajor = vpMajor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipBenifitsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because it both receives the inflated views and becomes the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored; the views land inside parent, which is why parent
    // rather than a new view is handed to bind.
    inflater.inflate(R.layout.view_vip_benifits_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipBenifitsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks it up; a null result breaks out with id left on that view.
    // For example, if the first six views are present but tv_more is absent, the block exits at
    // that check, id equals R.id.tv_more, and the later lookups never run.
    missingId: {
      id = R.id.cl_activity;
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.indicator_major;
      IndicatorSquashView indicatorMajor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMajor == null) {
        break missingId;
      }

      id = R.id.ll_rights;
      LinearLayout llRights = ViewBindings.findChildViewById(rootView, id);
      if (llRights == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_rights_count;
      TextView tvRightsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsCount == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_major;
      ViewPager2 vpMajor = ViewBindings.findChildViewById(rootView, id);
      if (vpMajor == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field passed in is non-null.
      return new ViewVipBenifitsListBinding(rootView, clActivity, indicatorMajor, llRights,
          rvDetail, rvRights, tvActivity, tvMore, tvRightsCount, tvShowAll, tvTitle, vpMajor);
    }
    // The exception message appends the resource name of the first missing ID to "Missing required
    // view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
