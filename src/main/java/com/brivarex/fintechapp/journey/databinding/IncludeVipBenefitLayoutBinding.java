/*
 * Binds the include_vip_benefit_layout layout to typed references to its ConstraintLayout root and
 * nine children. The children are text views, an expand icon and its LinearLayout, a RecyclerView,
 * and a ConstraintLayout Group. Both inflate methods end in bind, which searches below the root
 * for each id in turn. bind builds the object only if every id resolves, and otherwise throws with
 * the first missing id's name. The root is not looked up but cast, so the layout's root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeVipBenefitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitPlaceholder;

  /**
   * A ConstraintLayout Group, a helper that is itself a View. It is found by id like any other
   * child, so the layout must declare it with id group_had.
   */
  @NonNull
  public final Group groupHad;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView rvBenefitHad;

  @NonNull
  public final TextView tvBenefitAll;

  @NonNull
  public final TextView tvBenefitHad;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView benefitHadText;

  /**
   * Reachable only from bind. The constructor stores each argument in the field of the same name,
   * and the order of assignments is irrelevant.
   */
  private IncludeVipBenefitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitPlaceholder, @NonNull Group groupHad, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llExpand, @NonNull RecyclerView rvBenefitHad,
      @NonNull TextView tvBenefitAll, @NonNull TextView tvBenefitHad, @NonNull TextView tvExpand,
      @NonNull TextView benefitHadText) {
    this.benefitHadText = benefitHadText;
    this.rootView = rootView;
    this.benefitPlaceholder = benefitPlaceholder;
    this.groupHad = groupHad;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.rvBenefitHad = rvBenefitHad;
    this.tvBenefitAll = tvBenefitAll;
    this.tvBenefitHad = tvBenefitHad;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipBenefitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipBenefitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false here, even when the
    // caller asked to attach.
    View root = inflater.inflate(R.layout.include_vip_benefit_layout, parent, false);
    // Attaching happens here instead, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths return whatever bind builds, or propagate its exception.
    return bind(root);
  }

  @NonNull
  public static IncludeVipBenefitLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Nine lookups run in this fixed order, from benefit_placeholder to benefit_had_text. Only
      // the first failure is seen. For example, if iv_expand and tv_expand are both absent, the
      // message names iv_expand.
      id = R.id.benefit_placeholder;
      TextView benefitPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (benefitPlaceholder == null) {
        break missingId;
      }

      // Group lookup. The generic findChildViewById return is cast to Group, so a view of another
      // type with this id throws ClassCastException.
      id = R.id.group_had;
      Group groupHad = ViewBindings.findChildViewById(rootView, id);
      if (groupHad == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rv_benefit_had;
      RecyclerView rvBenefitHad = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitHad == null) {
        break missingId;
      }

      id = R.id.tv_benefit_all;
      TextView tvBenefitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitAll == null) {
        break missingId;
      }

      id = R.id.tv_benefit_had;
      TextView tvBenefitHad = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitHad == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.benefit_had_text;
      TextView benefitHadText = ViewBindings.findChildViewById(rootView, id);
      if (benefitHadText == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root, or the view passed to bind, to be a
      // ConstraintLayout.
      return new IncludeVipBenefitLayoutBinding((ConstraintLayout) rootView, benefitPlaceholder,
          groupHad, ivExpand, llExpand, rvBenefitHad, tvBenefitAll, tvBenefitHad, tvExpand, benefitHadText);
    }
    // Runs only after a break out of the block, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
