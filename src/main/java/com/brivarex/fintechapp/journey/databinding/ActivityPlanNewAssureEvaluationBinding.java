/*
 * Connects the activity_plan_new_assure_evaluation layout, with its FrameLayout root, to nineteen
 * typed child fields. inflate builds the tree and may attach it, then calls bind. bind looks up
 * every child in a fixed order and builds the holder only when all of them exist. If any child is
 * absent, bind throws a NullPointerException naming the first missing resource. Several fields
 * look alike, such as back and backButton, but each is read from its own ID. Both of each such
 * pair must therefore be present in the layout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.planning.view.StarPlanerView;

public final class ActivityPlanNewAssureEvaluationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the element under assure_eva_title can be of any view class without
   * failing a cast.
   */
  @NonNull
  public final View assureEvaTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnGoPlanNoStar;

  @NonNull
  public final ViewPager2 evaViewpager;

  @NonNull
  public final RecyclerView evaluationFlag;

  @NonNull
  public final TextView evaluationName;

  @NonNull
  public final TabLayout evaluationTab;

  @NonNull
  public final ImageView ivNoStar;

  @NonNull
  public final ImageFilterView planNewAssureEvaluationImg;

  @NonNull
  public final TabLayout scaleTabLayout;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read from view_start_planer. Its type is StarPlanerView, so the layout must declare that class
   * under this ID.
   */
  @NonNull
  public final StarPlanerView viewStartPlaner;

  /**
   * Read from back_button, a different ID from the one behind back. Both are required, and each
   * holds its own view.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button goPlanNoStarButton;

  @NonNull
  public final ImageView noStarIcon;

  /**
   * Typed as plain View and read from start_planer_view, separate from viewStartPlaner, which is a
   * StarPlanerView read from view_start_planer.
   */
  @NonNull
  public final View startPlanerView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * All fields are final and set exactly once here, so the order of the assignments does not
   * matter. Only the order of the arguments must match the call in bind.
   */
  private ActivityPlanNewAssureEvaluationBinding(@NonNull FrameLayout rootView,
      @NonNull View assureEvaTitle, @NonNull ImageView back, @NonNull Button btnGoPlanNoStar,
      @NonNull ViewPager2 evaViewpager, @NonNull RecyclerView evaluationFlag,
      @NonNull TextView evaluationName, @NonNull TabLayout evaluationTab,
      @NonNull ImageView ivNoStar, @NonNull ImageFilterView planNewAssureEvaluationImg,
      @NonNull TabLayout scaleTabLayout, @NonNull NestedScrollView scroller,
      @NonNull LinearLayout titleLl, @NonNull TextView tvTitle,
      @NonNull StarPlanerView viewStartPlaner,
      @NonNull ImageView backButton,
      @NonNull Button goPlanNoStarButton,
      @NonNull ImageView noStarIcon,
      @NonNull View startPlanerView,
      @NonNull LinearLayout titleLayout) {
    this.backButton = backButton;
    this.goPlanNoStarButton = goPlanNoStarButton;
    this.noStarIcon = noStarIcon;
    this.startPlanerView = startPlanerView;
    this.titleLayout = titleLayout;
    this.rootView = rootView;
    this.assureEvaTitle = assureEvaTitle;
    this.back = back;
    this.btnGoPlanNoStar = btnGoPlanNoStar;
    this.evaViewpager = evaViewpager;
    this.evaluationFlag = evaluationFlag;
    this.evaluationName = evaluationName;
    this.evaluationTab = evaluationTab;
    this.ivNoStar = ivNoStar;
    this.planNewAssureEvaluationImg = planNewAssureEvaluationImg;
    this.scaleTabLayout = scaleTabLayout;
    this.scroller = scroller;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
    this.viewStartPlaner = viewStartPlaner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanNewAssureEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanNewAssureEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that the FrameLayout root is returned. The optional
    // addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_new_assure_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanNewAssureEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break always leaves it holding the ID that
    // failed. For example, if only tv_title were missing, the twelve children before it would be
    // found and the error would name tv_title.
    missingId: {
      id = R.id.assure_eva_title;
      View assureEvaTitle = ViewBindings.findChildViewById(rootView, id);
      if (assureEvaTitle == null) {
        break missingId;
      }

      id = R.id.back;
      // findChildViewById is generic, so the assignment casts to the declared type. A view of
      // another class under this ID throws ClassCastException here, not the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_go_plan_no_star;
      Button btnGoPlanNoStar = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPlanNoStar == null) {
        break missingId;
      }

      id = R.id.eva_viewpager;
      ViewPager2 evaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (evaViewpager == null) {
        break missingId;
      }

      id = R.id.evaluation_flag;
      RecyclerView evaluationFlag = ViewBindings.findChildViewById(rootView, id);
      if (evaluationFlag == null) {
        break missingId;
      }

      id = R.id.evaluation_name;
      TextView evaluationName = ViewBindings.findChildViewById(rootView, id);
      if (evaluationName == null) {
        break missingId;
      }

      id = R.id.evaluation_tab;
      TabLayout evaluationTab = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTab == null) {
        break missingId;
      }

      id = R.id.iv_no_star;
      ImageView ivNoStar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStar == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_evaluation_img;
      ImageFilterView planNewAssureEvaluationImg = ViewBindings.findChildViewById(rootView, id);
      if (planNewAssureEvaluationImg == null) {
        break missingId;
      }

      id = R.id.scaleTabLayout;
      TabLayout scaleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleTabLayout == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_start_planer;
      StarPlanerView viewStartPlaner = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPlaner == null) {
        break missingId;
      }

      // Lookups continue past view_start_planer for the second set of IDs. A layout that defines
      // only the first set still fails here, at back_button.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.go_plan_no_star_button;
      Button goPlanNoStarButton = ViewBindings.findChildViewById(rootView, id);
      if (goPlanNoStarButton == null) {
        break missingId;
      }

      id = R.id.no_star_icon;
      ImageView noStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (noStarIcon == null) {
        break missingId;
      }

      id = R.id.start_planer_view;
      View startPlanerView = ViewBindings.findChildViewById(rootView, id);
      if (startPlanerView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all nineteen children were found.
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type cannot be bound even
      // if every child exists.
      return new ActivityPlanNewAssureEvaluationBinding((FrameLayout) rootView, assureEvaTitle,
          back, btnGoPlanNoStar, evaViewpager, evaluationFlag, evaluationName, evaluationTab,
          ivNoStar, planNewAssureEvaluationImg, scaleTabLayout, scroller, titleLl, tvTitle,
          viewStartPlaner, backButton, goPlanNoStarButton, noStarIcon, startPlanerView, titleLayout);
    }
    // getResourceName turns the numeric ID into the full resource name, so the message identifies
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
