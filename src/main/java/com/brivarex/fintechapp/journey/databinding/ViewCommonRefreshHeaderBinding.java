/*
 * Gives typed access to a progress bar, an image, a text view and two containers of a layout
 * inflated straight into a required parent. One container is a LinearLayout and the other a
 * FrameLayout. inflate attaches the layout to that parent and binds against it, so the parent is
 * the root. bind requires all five ids and throws, naming the first one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewCommonRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout refreshContent;

  @NonNull
  public final FrameLayout refreshFl;

  @NonNull
  public final TextView tvRefresh;

  private ViewCommonRefreshHeaderBinding(@NonNull View rootView, @NonNull ProgressBar ivProgress,
      @NonNull ImageView ivRotate, @NonNull LinearLayout refreshContent,
      @NonNull FrameLayout refreshFl, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ivRotate = ivRotate;
    this.refreshContent = refreshContent;
    this.refreshFl = refreshFl;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens here because a non-null parent is passed without an attach flag. The
    // return value is ignored, and parent goes to bind directly.
    inflater.inflate(R.layout.view_common_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivProgress;
      // The lookup result is cast to ProgressBar, so a view with id ivProgress of another class
      // throws ClassCastException.
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.refreshContent;
      // refreshContent must be a LinearLayout or subclass, and refreshFl a FrameLayout or
      // subclass, or the implicit cast fails.
      LinearLayout refreshContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshContent == null) {
        break missingId;
      }

      id = R.id.refreshFl;
      FrameLayout refreshFl = ViewBindings.findChildViewById(rootView, id);
      if (refreshFl == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ViewCommonRefreshHeaderBinding(rootView, ivProgress, ivRotate, refreshContent,
          refreshFl, tvRefresh);
    }
    // Only the first missing id is named. For example, with refreshFl and tvRefresh both absent,
    // the message names refreshFl, the fourth check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
