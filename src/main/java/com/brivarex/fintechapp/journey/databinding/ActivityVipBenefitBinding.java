/*
 * Binds the three required views of the activity_vip_benefit layout to typed fields. inflate
 * optionally attaches the inflated root, then calls bind, which looks up each child by id. bind
 * builds the binding only when all of them exist and otherwise throws, naming the first missing
 * id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityVipBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  private ActivityVipBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBenefit, @NonNull Toolbar toolbarRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBenefit = rvBenefit;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching is done by hand on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBenefitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so a break leaves it naming the view that failed. If
    // rv_benefit exists but toolbar_root does not, the lookup of tv_title never runs.
    missingId: {
      id = R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityVipBenefitBinding((ConstraintLayout) rootView, rvBenefit, toolbarRoot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolving the full resource name makes the message name the exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
