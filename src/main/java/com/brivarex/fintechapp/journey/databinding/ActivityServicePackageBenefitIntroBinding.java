/*
 * Holds final typed references to the nine child views of the
 * activity_service_package_benefit_intro layout, with the root held as a RelativeLayout. Both
 * inflate overloads create the view tree and pass it to bind, which looks up each child by id in a
 * fixed order. bind builds the instance only if all nine are found, and otherwise throws an
 * exception naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityServicePackageBenefitIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvServiceIntro;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityServicePackageBenefitIntroBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvServiceIntro, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbarRoot, @NonNull TextView tvMore, @NonNull TextView tvSubmit,
      @NonNull TextView tvToolbarTitle) {
    this.root = root;
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rvServiceIntro = rvServiceIntro;
    this.scrollView = scrollView;
    this.toolbarRoot = toolbarRoot;
    this.tvMore = tvMore;
    this.tvSubmit = tvSubmit;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, which is the type bind casts rootView to.
    return root;
  }

  @NonNull
  public static ActivityServicePackageBenefitIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackageBenefitIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand when asked; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_package_benefit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackageBenefitIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so it names the view that came back null. For example, if
    // cl_head and iv_back are found but ll_bottom is not, id is R.id.ll_bottom when the block is
    // left.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_service_intro;
      RecyclerView rvServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceIntro == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      // A view of another class at toolbar_root fails here with a ClassCastException rather than
      // returning null.
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a RelativeLayout fails the
      // cast. tvMore, tvSubmit and tvToolbarTitle share a type, so swapping them here would
      // compile but wire the wrong views.
      return new ActivityServicePackageBenefitIntroBinding((RelativeLayout) rootView, clHead,
          ivBack, llBottom, rvServiceIntro, scrollView, toolbarRoot, tvMore, tvSubmit,
          tvToolbarTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve; otherwise
    // the resource name goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
