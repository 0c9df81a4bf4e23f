/*
 * Binds an inflated item_optional_bottom tree: the root LinearLayout, a ConstraintLayout, a
 * RecyclerView and two TextViews, with all but the root found by id. Callers either inflate
 * through this class, which attaches to a parent only by an explicit addView, or hand an existing
 * root to bind. bind checks cl_recommend, recommend_tip, rv_data and tv_change in that order and
 * builds the binding only when all four exist.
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

/**
 * View binding for item_optional_bottom: the views of that layout that the code reaches, by id.
 */
public final class ItemOptionalBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final TextView recommendTip;

  /**
   * Only the RecyclerView reference is stored. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvChange;

  private ItemOptionalBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecommend,
      @NonNull TextView recommendTip,
      @NonNull RecyclerView rvData,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.recommendTip = recommendTip;
    this.rvData = rvData;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater cannot build layout params for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the item root. Passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_optional_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_tip;
      TextView recommendTip = ViewBindings.findChildViewById(rootView, id);
      if (recommendTip == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The lookup's generic result is cast to RecyclerView at this assignment, so a different
      // class under rv_data throws ClassCastException here.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast also requires the root to be a
      // LinearLayout.
      return new ItemOptionalBottomBinding((LinearLayout) rootView, clRecommend, recommendTip, rvData, tvChange);
    }
    // Example: an absent recommend_tip, after cl_recommend was found, gives a message ending in
    // id/recommend_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
