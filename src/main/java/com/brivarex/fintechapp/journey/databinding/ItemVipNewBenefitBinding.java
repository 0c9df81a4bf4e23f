/*
 * Binds the item_vip_new_benefit layout, a ConstraintLayout holding a background shape, a tab row,
 * a title, a description with an expand label, and a benefit list. inflate builds the view and
 * passes it to bind. bind resolves the children by ID and either builds the holder or throws,
 * naming the first ID it could not find. Three views are each reachable through two fields,
 * because bind looks up the mShapeBg, rv_benefit and tv_desc IDs twice.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ItemVipNewBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Resolved from the same mShapeBg ID as backgroundImage, so both fields hold the view that ID
   * finds; here it is typed only as View.
   */
  @NonNull
  public final View mShapeBg;

  /**
   * Same view as benefitList; both come from rv_benefit.
   */
  @NonNull
  public final RecyclerView rvBenefit;

  /**
   * Same view as descText; both come from tv_desc.
   */
  @NonNull
  public final TextView tvDesc;

  private ItemVipNewBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundImage, @NonNull RecyclerView benefitList,
      @NonNull TextView descText, @NonNull TextView expandText, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText,
      @NonNull View mShapeBg,
      @NonNull RecyclerView rvBenefit,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.benefitList = benefitList;
    this.descText = descText;
    this.expandText = expandText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.mShapeBg = mShapeBg;
    this.rvBenefit = rvBenefit;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNewBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNewBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vip_new_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNewBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning the result to a ShapeableImageView means a view of another type under mShapeBg
      // fails with ClassCastException rather than with a missing-ID error.
      id = R.id.mShapeBg;
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      RecyclerView benefitList = ViewBindings.findChildViewById(rootView, id);
      if (benefitList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This second pass over mShapeBg, rv_benefit and tv_desc repeats lookups that already
      // succeeded above, so these three checks find the same views again.
      id = R.id.mShapeBg;
      View mShapeBg = ViewBindings.findChildViewById(rootView, id);
      if (mShapeBg == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemVipNewBenefitBinding((ConstraintLayout) rootView, backgroundImage, benefitList,
          descText, expandText, tabLayout, titleText, mShapeBg, rvBenefit, tvDesc);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
