/*
 * Provides typed references to a live show marquee row, a LinearLayoutCompat root holding a title
 * TextView and a MarqueeTextView for the right-hand content. inflate builds view_live_show_marquee
 * and passes the root to bind, which requires both children and throws naming the first one
 * absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MarqueeTextView;

public final class ViewLiveShowMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MarqueeTextView tvRightContent;

  @NonNull
  public final TextView tvTitle;

  private ViewLiveShowMarqueeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MarqueeTextView tvRightContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRightContent = tvRightContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveShowMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its XML layout attributes have no
    // parent to produce params; the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveShowMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added by hand after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_live_show_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveShowMarqueeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_right_content is looked up before tv_title, so when both are absent the message names
      // tv_right_content.
      id = R.id.tv_right_content;
      MarqueeTextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayoutCompat root; any other type throws ClassCastException here.
      return new ViewLiveShowMarqueeBinding((LinearLayoutCompat) rootView, tvRightContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
