/*
 * View-binding holder for activity_wealth_analysis, whose root is a FrameLayout, exposing twelve
 * child views as final fields. inflate creates the tree without attaching it, adds it to the
 * parent itself if asked, then calls bind. bind looks up each required child by id in a fixed
 * order. The first child it cannot find ends the lookups and produces a NullPointerException that
 * names that view. The private constructor runs only when all twelve are found. Unlike the
 * data-binding classes beside it, this class keeps no dirty state and does no rebinding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;
import com.brivarex.fintechapp.journey.planning.view.PageTransitionView;

public final class ActivityWealthAnalysisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to FrameLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTopSuggestion;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RoundImageView ivBuildManager;

  @NonNull
  public final ImageView ivStatusPraise;

  @NonNull
  public final PageTransitionView pageTransition;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintBuild;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusNameLast;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityWealthAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTopSuggestion, @NonNull HeaderBar header,
      @NonNull RoundImageView ivBuildManager, @NonNull ImageView ivStatusPraise,
      @NonNull PageTransitionView pageTransition, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCommit, @NonNull TextView tvHint, @NonNull TextView tvHintBuild,
      @NonNull TextView tvStatusName, @NonNull TextView tvStatusNameLast,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clTopSuggestion = clTopSuggestion;
    this.header = header;
    this.ivBuildManager = ivBuildManager;
    this.ivStatusPraise = ivStatusPraise;
    this.pageTransition = pageTransition;
    this.tabLayout = tabLayout;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvHintBuild = tvHintBuild;
    this.tvStatusName = tvStatusName;
    this.tvStatusNameLast = tvStatusNameLast;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWealthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached tree for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. Attaching here
    // would make LayoutInflater return the parent instead of the layout's root, and bind would
    // then work on the wrong view.
    View root = inflater.inflate(R.layout.activity_wealth_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the tree already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWealthAnalysisBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing view's id, so
    // the code after the block can name it. Success returns from inside the block and never
    // reaches that code.
    missingId: {
      id = R.id.cl_top_suggestion;
      // ViewBindings.findChildViewById searches below rootView. The result is typed by the
      // variable it is assigned to, so a view of a different class fails here with
      // ClassCastException.
      ConstraintLayout clTopSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clTopSuggestion == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_build_manager;
      RoundImageView ivBuildManager = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildManager == null) {
        break missingId;
      }

      id = R.id.iv_status_praise;
      ImageView ivStatusPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPraise == null) {
        break missingId;
      }

      id = R.id.page_transition;
      PageTransitionView pageTransition = ViewBindings.findChildViewById(rootView, id);
      if (pageTransition == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_build;
      TextView tvHintBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBuild == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_status_name_last;
      TextView tvStatusNameLast = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNameLast == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityWealthAnalysisBinding((FrameLayout) rootView, clTopSuggestion, header,
          ivBuildManager, ivStatusPraise, pageTransition, tabLayout, tvCommit, tvHint, tvHintBuild,
          tvStatusName, tvStatusNameLast, vpContainer);
    }
    // getResourceName returns a "package:type/entry" string. For example, if tv_hint is absent the
    // message ends in "id/tv_hint", which makes the failing view easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing required view, so callers cannot get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
