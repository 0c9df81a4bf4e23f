/*
 * Binds the activity_edu layout to typed final fields: an app bar, a nested toolbar binding, a
 * background image, a container, a tab layout, two text views and a view pager. inflate builds the
 * layout and passes its root to bind. bind checks the eight children in field order, then either
 * calls the private constructor or throws a NullPointerException naming the first missing id. The
 * root must be a CoordinatorLayout, and getRoot returns it with that type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityEduBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for the layout included under the include id, not a View.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final ImageView ivEduBg;

  @NonNull
  public final RelativeLayout lineTopView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEduDescription;

  @NonNull
  public final TextView tvEduTitle;

  /**
   * The androidx ViewPager class, so the layout must declare that class under view_pager_tab or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerTab;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ActivityEduBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeToolbarBinding include,
      @NonNull ImageView ivEduBg, @NonNull RelativeLayout lineTopView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEduDescription, @NonNull TextView tvEduTitle,
      @NonNull ViewPager viewPagerTab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.include = include;
    this.ivEduBg = ivEduBg;
    this.lineTopView = lineTopView;
    this.tabLayout = tabLayout;
    this.tvEduDescription = tvEduDescription;
    this.tvEduTitle = tvEduTitle;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attach flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Eight lookups run in order, each stopping the block on null. For example, if tab_layout and
    // view_pager_tab are both missing, id ends at tab_layout and that name is reported.
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      View include = ViewBindings.findChildViewById(rootView, id = R.id.include);
      if (include == null) {
        break missingId;
      }
      // Built straight after the include's null check, before the remaining six lookups.
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      ImageView ivEduBg = ViewBindings.findChildViewById(rootView, id = R.id.iv_edu_bg);
      if (ivEduBg == null) {
        break missingId;
      }

      RelativeLayout lineTopView = ViewBindings.findChildViewById(rootView, id = R.id.line_top_view);
      if (lineTopView == null) {
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      TextView tvEduDescription = ViewBindings.findChildViewById(rootView, id = R.id.tv_edu_description);
      if (tvEduDescription == null) {
        break missingId;
      }

      TextView tvEduTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_edu_title);
      if (tvEduTitle == null) {
        break missingId;
      }

      ViewPager viewPagerTab = ViewBindings.findChildViewById(rootView, id = R.id.view_pager_tab);
      if (viewPagerTab == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; another class throws ClassCastException after
      // all lookups have passed.
      return new ActivityEduBinding((CoordinatorLayout) rootView, appBarLayout, binding_include,
          ivEduBg, lineTopView, tabLayout, tvEduDescription, tvEduTitle, viewPagerTab);
    }
    // id holds the failed lookup's id, which becomes the package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
