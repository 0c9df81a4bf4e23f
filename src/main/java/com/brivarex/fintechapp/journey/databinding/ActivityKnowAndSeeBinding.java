/*
 * Wraps the activity_know_and_see layout so callers reach its toolbar, app bar, background image,
 * list and three text views through typed fields instead of repeated id lookups. Callers either
 * inflate, which builds the view tree and then hands its root to bind, or call bind on a tree they
 * already have. bind resolves every child in a fixed order and fails on the first id it cannot
 * find, so a binding it returns always holds all eight views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityKnowAndSeeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the root returned by getRoot, stored again under its own id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView knowMainList;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHomeKnowAndSee;

  @NonNull
  public final TextView tvTitle;

  private ActivityKnowAndSeeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivBg, @NonNull RecyclerView knowMainList, @NonNull Toolbar toolbarRoot,
      @NonNull TextView tvDes, @NonNull TextView tvHomeKnowAndSee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.ivBg = ivBg;
    this.knowMainList = knowMainList;
    this.toolbarRoot = toolbarRoot;
    this.tvDes = tvDes;
    this.tvHomeKnowAndSee = tvHomeKnowAndSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowAndSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowAndSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent only supplies
    // layout params here; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_know_and_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowAndSeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A break out of this labeled block skips the return and lands on the error path with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      // The result is cast to the declared type on assignment, so a view that has this id but
      // another class throws ClassCastException rather than counting as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself is this view; the cast throws ClassCastException if the layout root is not
      // a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_know_main;
      RecyclerView knowMainList = ViewBindings.findChildViewById(rootView, id);
      if (knowMainList == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_home_know_and_see;
      TextView tvHomeKnowAndSee = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKnowAndSee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKnowAndSeeBinding((CoordinatorLayout) rootView, appBarLayout, coordinator,
          ivBg, knowMainList, toolbarRoot, tvDes, tvHomeKnowAndSee, tvTitle);
    }
    // Turns the numeric id into its full resource name; for example, if tv_des is absent the
    // message ends in the package name followed by ":id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
