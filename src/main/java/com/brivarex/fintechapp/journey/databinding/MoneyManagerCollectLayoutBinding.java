/*
 * Binds money_manager_collect_layout, whose root is a ConstraintLayout, to eleven required
 * children: two RecyclerViews, one Group, four ImageViews and four TextViews. The inflate
 * overloads produce the root and pass it to bind. bind looks each child up in a fixed order and
 * either returns a holder with all of them set or throws, naming the first one missing. Field
 * names do not always match ids: emptyGroup comes from mEmptyGroup and planAddLabel from
 * mPlanAddLabel.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyManagerCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.mCollectRV. collectRecyclerView below is a separate lookup under
   * R.id.collect_recycler_view, and bind requires both.
   */
  @NonNull
  public final RecyclerView mCollectRV;

  /**
   * Set from R.id.mEmptyGroup. As a ConstraintLayout Group, it applies its visibility to the views
   * it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView mEmptyImg;

  @NonNull
  public final TextView mNewLabel;

  @NonNull
  public final TextView planAddLabel;

  @NonNull
  public final ImageView mPlanMainImg;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final RecyclerView collectRecyclerView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView planMainImage;

  /**
   * Private, so bind is the only caller. bind rejects every null lookup before this runs, so each
   * field of a built holder is non-null, and the order of the assignments has no effect.
   */
  private MoneyManagerCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mCollectRV, @NonNull Group emptyGroup, @NonNull ImageView mEmptyImg,
      @NonNull TextView mNewLabel, @NonNull TextView planAddLabel, @NonNull ImageView mPlanMainImg,
      @NonNull TextView textView35, @NonNull TextView textView39,
      @NonNull RecyclerView collectRecyclerView,
      @NonNull ImageView emptyImage,
      @NonNull ImageView planMainImage) {
    this.collectRecyclerView = collectRecyclerView;
    this.emptyImage = emptyImage;
    this.planMainImage = planMainImage;
    this.rootView = rootView;
    this.mCollectRV = mCollectRV;
    this.emptyGroup = emptyGroup;
    this.mEmptyImg = mEmptyImg;
    this.mNewLabel = mNewLabel;
    this.planAddLabel = planAddLabel;
    this.mPlanMainImg = mPlanMainImg;
    this.textView35 = textView35;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added here,
    // before bind checks its children, so a missing child throws after the root is already in
    // parent.
    View root = inflater.inflate(R.layout.money_manager_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerCollectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on the first null the labelled break
    // leaves id naming that view. For example, with mCollectRV, mEmptyGroup and mEmptyImg present
    // but mNewLabel missing, the message names mNewLabel, and the later views are never looked up.
    missingId: {
      RecyclerView mCollectRV = ViewBindings.findChildViewById(rootView, id = R.id.mCollectRV);
      if (mCollectRV == null) {
        break missingId;
      }

      Group emptyGroup = ViewBindings.findChildViewById(rootView, id = R.id.mEmptyGroup);
      if (emptyGroup == null) {
        break missingId;
      }

      ImageView mEmptyImg = ViewBindings.findChildViewById(rootView, id = R.id.mEmptyImg);
      if (mEmptyImg == null) {
        break missingId;
      }

      TextView mNewLabel = ViewBindings.findChildViewById(rootView, id = R.id.mNewLabel);
      if (mNewLabel == null) {
        break missingId;
      }

      TextView planAddLabel = ViewBindings.findChildViewById(rootView, id = R.id.mPlanAddLabel);
      if (planAddLabel == null) {
        break missingId;
      }

      ImageView mPlanMainImg = ViewBindings.findChildViewById(rootView, id = R.id.mPlanMainImg);
      if (mPlanMainImg == null) {
        break missingId;
      }

      TextView textView35 = ViewBindings.findChildViewById(rootView, id = R.id.textView35);
      if (textView35 == null) {
        break missingId;
      }

      TextView textView39 = ViewBindings.findChildViewById(rootView, id = R.id.textView39);
      if (textView39 == null) {
        break missingId;
      }

      // From here the id is assigned in its own statement rather than inside the call; the failure
      // message works the same way.
      id = R.id.collect_recycler_view;
      RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.plan_main_image;
      ImageView planMainImage = ViewBindings.findChildViewById(rootView, id);
      if (planMainImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all eleven children were found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new MoneyManagerCollectLayoutBinding((ConstraintLayout) rootView, mCollectRV,
          emptyGroup, mEmptyImg, mNewLabel, planAddLabel, mPlanMainImg, textView35, textView39, collectRecyclerView, emptyImage, planMainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
