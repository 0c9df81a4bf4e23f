/*
 * Wraps the view_pension layout: inflate builds it and bind finds six children by id, exposing
 * them as final fields next to the ConstraintLayout root. bind throws a NullPointerException
 * naming the first id it cannot find, so every one of the six must exist below the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewPensionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout root must
   * have that type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llTopBg;

  /**
   * bind sets no adapter on this list, so it shows no items until a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvPension;

  @NonNull
  public final TextView tvGoPlan;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPensionExplain;

  @NonNull
  public final TextView tvSubTitle;

  private ViewPensionBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llTopBg,
      @NonNull RecyclerView rvPension, @NonNull TextView tvGoPlan, @NonNull TextView tvMainTitle,
      @NonNull TextView tvPensionExplain, @NonNull TextView tvSubTitle) {
    this.root = root;
    this.llTopBg = llTopBg;
    this.rvPension = rvPension;
    this.tvGoPlan = tvGoPlan;
    this.tvMainTitle = tvMainTitle;
    this.tvPensionExplain = tvPensionExplain;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.view_pension, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPensionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in the order ll_top_bg, rv_pension, tv_go_plan, tv_main_title,
    // tv_pension_explain, tv_sub_title; id holds the one being tried, so a break reports the first
    // absent id.
    missingId: {
      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.rv_pension;
      RecyclerView rvPension = ViewBindings.findChildViewById(rootView, id);
      if (rvPension == null) {
        break missingId;
      }

      id = R.id.tv_go_plan;
      TextView tvGoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPlan == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_pension_explain;
      TextView tvPensionExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPensionExplain == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Only reached when all six were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewPensionBinding((ConstraintLayout) rootView, llTopBg, rvPension, tvGoPlan,
          tvMainTitle, tvPensionExplain, tvSubTitle);
    }
    // getResourceName gives the id's package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
