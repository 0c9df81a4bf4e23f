/*
 * Gives typed access to the activity_company_profile layout: a CoordinatorLayout root with an
 * AppBarLayout, a TabLayout, a ViewPager, a main text and a bottom area with an arrow and a tips
 * block. inflate creates the tree and hands it to bind, which resolves each required id in turn
 * and throws NullPointerException naming the first one missing. The coordinator field is taken
 * from the root itself, not looked up by id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityCompanyProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * coordinator is always the same object as root, because it is taken by casting rootView rather
   * than by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCompanyProfileBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView bottomArrow, @NonNull LinearLayout bottomContent,
      @NonNull LinearLayout content, @NonNull RelativeLayout tips, @NonNull TabLayout tabLayout,
      @NonNull TextView mainContent, @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.bottomArrow = bottomArrow;
    this.bottomContent = bottomContent;
    this.content = content;
    this.tips = tips;
    this.tabLayout = tabLayout;
    this.mainContent = mainContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * This overload produces an unattached root. The caller must place it, for example by passing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand only when asked. attachToParent set
    // to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view for the
    // message built after the block.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself is used, so this step cannot break
      // out of the block. It throws ClassCastException instead if the root is another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.img_bottom_arrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_main_content;
      TextView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The ViewPager is the last lookup. Once it is found, every field is non-null, which matches
      // the @NonNull annotations.
      id = R.id.view_pager_tab;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same object, so root and coordinator are
      // identical.
      return new ActivityCompanyProfileBinding((CoordinatorLayout) rootView, appBar, coordinator,
          bottomArrow, bottomContent, content, tips, tabLayout, mainContent, viewPager);
    }
    // getResourceName converts the saved numeric id into its package:id/name form, so the
    // exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
