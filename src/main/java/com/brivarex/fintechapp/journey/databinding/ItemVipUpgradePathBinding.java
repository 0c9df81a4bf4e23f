/*
 * Binds the item_vip_upgrade_path layout, rooted at a ConstraintLayout, to eight fields: a nested
 * binding for an included layout, an ImageView, a RecyclerView, three TextViews and two plain
 * Views. The include is located by id like any child, then its view is passed to
 * ItemVipPathAchieveOverlapBinding.bind, and the resulting binding, not the view, is stored. All
 * lookups complete before the private constructor runs, so a returned binding holds no null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipUpgradePathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout; the included View itself has no field here.
   */
  @NonNull
  public final ItemVipPathAchieveOverlapBinding overlap;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPathAchieve;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view13;

  private ItemVipUpgradePathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVipPathAchieveOverlapBinding overlap, @NonNull ImageView ivArrow,
      @NonNull View line, @NonNull RecyclerView rvPathAchieve, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View view13) {
    this.rootView = rootView;
    this.overlap = overlap;
    this.ivArrow = ivArrow;
    this.line = line;
    this.rvPathAchieve = rvPathAchieve;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUpgradePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUpgradePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_upgrade_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUpgradePathBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The include is checked first, so its absence is reported before any other missing child.
      id = R.id.include_overlap;
      View includeOverlap = ViewBindings.findChildViewById(rootView, id);
      if (includeOverlap == null) {
        break missingId;
      }
      // The nested bind runs before iv_arrow is searched. If it fails, that failure surfaces ahead
      // of any missing id among the later children.
      ItemVipPathAchieveOverlapBinding overlap = ItemVipPathAchieveOverlapBinding.bind(includeOverlap);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // line and view13 are typed as View, so any view class under these ids is accepted; only
      // their absence ends the bind.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_path_achieve;
      // A view under rv_path_achieve that is not a RecyclerView throws ClassCastException at this
      // assignment instead of taking the missing-id path.
      RecyclerView rvPathAchieve = ViewBindings.findChildViewById(rootView, id);
      if (rvPathAchieve == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemVipUpgradePathBinding((ConstraintLayout) rootView, overlap, ivArrow, line,
          rvPathAchieve, tvScore, tvTime, tvTitle, view13);
    }
    // id still holds the last id tried, for example R.id.view13 when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
