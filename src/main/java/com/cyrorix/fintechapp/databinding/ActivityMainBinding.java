/*
 * Binds the activity_main layout: a RelativeLayout root holding a bottom navigation view, an
 * included bottom bar and a ViewPager2. inflate creates the tree and hands it to bind. bind
 * resolves the children in a fixed order and wraps the included view in its own
 * LayoutMainBottomBinding. A missing view in either layout stops binding with a
 * NullPointerException.
 */
package com.cyrorix.fintechapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrorix.fintechapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout content;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LayoutMainBottomBinding include;

  /**
   * Holds the same object as the private root returned by getRoot, because bind passes the cast
   * root for both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(
      @NonNull RelativeLayout content,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LayoutMainBottomBinding include,
      @NonNull RelativeLayout contentLayout, @NonNull ViewPager2 viewPager
  ) {
    this.content = content;
    this.bottomNavigation = bottomNavigation;
    this.include = include;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.content;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootFile) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootFile, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootFile, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs its own checks. A child missing inside the included layout throws
      // from there with that id, and the included view must be a RelativeLayout to pass that
      // binding's cast.
      LayoutMainBottomBinding binding_include = LayoutMainBottomBinding.bind(include);

      RelativeLayout viewRoot = (RelativeLayout) rootFile;

      // Checked last. If both include and viewPager are absent, the break at include leaves id
      // holding include's id, and that name is the one reported.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootFile, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootFile, bottomNavigation, binding_include,
          viewRoot, viewPager);
    }
    String missingId = rootFile.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
