/*
 * Gives typed access to the activity_mine_perfect_information layout. Its ConstraintLayout root
 * holds two bottom LinearLayouts, a next-button TextView, a FrameLayout container, an included top
 * navigation bar and a status text. inflate creates the tree and passes it to bind. bind checks
 * the six children in order and either returns the filled binding or throws with the name of the
 * first ID it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMinePerfectInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID ll_bottom.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Found by the ID llBottom, not ll_bottom. The two similar IDs map to different fields, so
   * renaming either one in the layout changes which field fails to bind.
   */
  @NonNull
  public final LinearLayout llBottomNavigation;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final FrameLayout perfectFragment;

  /**
   * A nested binding for the included navigation bar, through which its children are reached.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  @NonNull
  public final TextView tvStatus;

  private ActivityMinePerfectInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomNavigation,
      @NonNull TextView nextBtn, @NonNull FrameLayout perfectFragment,
      @NonNull IncludeTopNavigationBinding top, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBottomNavigation = llBottomNavigation;
    this.nextBtn = nextBtn;
    this.perfectFragment = perfectFragment;
    this.top = top;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. Attaching happens below only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mine_perfect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePerfectInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id holding the missing
      // view's ID. With every view present except perfectFragment, the message names
      // perfectFragment.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigation == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.perfectFragment;
      FrameLayout perfectFragment = ViewBindings.findChildViewById(rootView, id);
      if (perfectFragment == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is fetched as a plain View and only then bound. Its top-level ID is checked
      // here, and its inner views are checked by IncludeTopNavigationBinding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree not rooted at a
      // ConstraintLayout.
      return new ActivityMinePerfectInformationBinding((ConstraintLayout) rootView, llBottom,
          llBottomNavigation, nextBtn, perfectFragment, binding_top, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
