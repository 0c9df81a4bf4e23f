/*
 * Holds typed references to the benefit screen's views under a FrameLayout root: a RecyclerView, a
 * NestedScrollView, a toolbar and a title. inflate builds R.layout.activity_mine_benefit and
 * passes the root to bind. bind requires recycle_view, scroll_view, toolbar_root and tv_title in
 * that order and throws naming the first one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMineBenefitBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  private ActivityMineBenefitBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbarRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so adding the returned root to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; the following addView attaches only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBenefitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the missing view; if only
    // tv_title is absent, three lookups succeed and id ends as R.id.tv_title.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four views were found, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ActivityMineBenefitBinding((FrameLayout) rootView, recycleView, scrollView,
          toolbarRoot, tvTitle);
    }
    // Runs only on a break; the resource name turns the numeric id into a readable name for the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
