/*
 * Binds layout_kankan_stagger_feeds: a LinearLayout root holding a RelativeLayout, two lists and
 * two TextViews, all fetched by id. One list is a plain RecyclerView and the other uses the
 * project's ViewPager2RecyclerView type. inflate builds the tree and forwards it to bind, and bind
 * can also wrap a tree created elsewhere. bind checks all five children before the private
 * constructor runs, so every public field is set once it returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ViewPager2RecyclerView;

/**
 * View binding for layout_kankan_stagger_feeds: the views of that layout that the code reaches, by id.
 */
public final class LayoutKankanStaggerFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * footer_layout must be a RelativeLayout or a subclass; any other type fails at the assignment
   * in bind.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView rvFeedsVideo;

  /**
   * Declared with the project's ViewPager2RecyclerView type, while rvFeedsVideo is a plain
   * RecyclerView. The view under rv_item must be that class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2RecyclerView rvItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutKankanStaggerFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout footerLayout,
      @NonNull RecyclerView rvFeedsVideo,
      @NonNull ViewPager2RecyclerView rvItem,
      @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.rvFeedsVideo = rvFeedsVideo;
    this.rvItem = rvItem;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKankanStaggerFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKankanStaggerFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root that bind expects. addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_kankan_stagger_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKankanStaggerFeedsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if rv_item is missing, footer_layout and rv_feeds_video have already been
    // found. The exception names rv_item, and tv_more and tv_title are never checked.
    missingId: {
      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rv_feeds_video;
      RecyclerView rvFeedsVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedsVideo == null) {
        break missingId;
      }

      id = R.id.rv_item;
      ViewPager2RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new LayoutKankanStaggerFeedsBinding((LinearLayout) rootView, footerLayout, rvFeedsVideo, rvItem, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
