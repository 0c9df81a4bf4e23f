/*
 * Holds typed references to the views of the activity_employee_center layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, and a caller may also call bind directly on a tree it already has. bind searches for
 * fifteen required ids in a fixed order and calls the private constructor only when every one is
 * found. The first absent id ends the search and becomes the text of a NullPointerException. Every
 * field is final and is set once in the constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView;

public final class ActivityEmployeeCenterBinding implements ViewBinding {
  /**
   * This is the top of the bound tree. bind casts the view it receives to ConstraintLayout, so a
   * tree with a different root type fails with a ClassCastException and never reaches the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no children of its own. A change to its visibility applies to
   * every view it references in the layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView integralIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IndicatorSquashView llBannerIndicator;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEmployeeCompany;

  @NonNull
  public final TextView tvEmployeeDesc;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvEmployeeIdDesc;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final ViewPager2 vpBanners;

  @NonNull
  public final ViewPager2 vpWonderful;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * found and checked for null.
   */
  private ActivityEmployeeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull ImageView integralIcon, @NonNull ImageView ivBack,
      @NonNull IndicatorSquashView llBannerIndicator, @NonNull Space spaceTop,
      @NonNull ScrollView svContent, @NonNull TextView tvCard, @NonNull TextView tvContactUs,
      @NonNull TextView tvEmployeeCompany, @NonNull TextView tvEmployeeDesc,
      @NonNull TextView tvEmployeeId, @NonNull TextView tvEmployeeIdDesc, @NonNull TextView tvSplit,
      @NonNull ViewPager2 vpBanners, @NonNull ViewPager2 vpWonderful) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.integralIcon = integralIcon;
    this.ivBack = ivBack;
    this.llBannerIndicator = llBannerIndicator;
    this.spaceTop = spaceTop;
    this.svContent = svContent;
    this.tvCard = tvCard;
    this.tvContactUs = tvContactUs;
    this.tvEmployeeCompany = tvEmployeeCompany;
    this.tvEmployeeDesc = tvEmployeeDesc;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEmployeeIdDesc = tvEmployeeIdDesc;
    this.tvSplit = tvSplit;
    this.vpBanners = vpBanners;
    this.vpWonderful = vpWonderful;
  }

  /**
   * This is the ViewBinding contract method. It returns the exact view that was handed to bind,
   * already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root inflates with no parent, so the inflater has no container to build its layout
   * parameters from, and the root stays detached.
   */
  @NonNull
  public static ActivityEmployeeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build root layout parameters from the parent
    // without attaching the view. Attaching happens explicitly below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_employee_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any tree that contains these ids, whether or not inflate produced it. Each
   * lookup casts its result to the local variable's type, so a view of another class under one of
   * these ids throws a ClassCastException.
   */
  @NonNull
  public static ActivityEmployeeCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.integralIcon;
      ImageView integralIcon = ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_banner_indicator;
      IndicatorSquashView llBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_employee_company;
      TextView tvEmployeeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeCompany == null) {
        break missingId;
      }

      id = R.id.tv_employee_desc;
      TextView tvEmployeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_employee_id;
      TextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tv_employee_id_desc;
      TextView tvEmployeeIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.vp_banners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      id = R.id.vp_wonderful;
      ViewPager2 vpWonderful = ViewBindings.findChildViewById(rootView, id);
      if (vpWonderful == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed, so bind either returns a complete
      // binding or throws and never returns null.
      return new ActivityEmployeeCenterBinding((ConstraintLayout) rootView, groupContent,
          integralIcon, ivBack, llBannerIndicator, spaceTop, svContent, tvCard, tvContactUs,
          tvEmployeeCompany, tvEmployeeDesc, tvEmployeeId, tvEmployeeIdDesc, tvSplit, vpBanners,
          vpWonderful);
    }
    // Gives the full resource name of the id that left the block, e.g.
    // com.brivarex.fintechapp.journey:id/tv_card.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the non-null contract of every field. With groupContent missing,
    // for example, the message names group_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
