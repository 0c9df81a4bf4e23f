/*
 * Binds the activity_telegraph_topic layout, which has a LinearLayout root, to typed references
 * for a custom footer, a SmartRefreshLayout and a swipe-capable topic list. inflate builds the
 * tree and calls bind. bind checks classics_footer, refresh_layout and rv_topic in that order, and
 * returns an instance or throws naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomClassicsFooter;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTelegraphTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under rootView like the other views, so the footer may sit anywhere below the root
   * rather than only as its direct child.
   */
  @NonNull
  public final CustomClassicsFooter classicsFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view under rv_topic is assigned to the app's SwipeRecyclerView, so it must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvTopic;

  private ActivityTelegraphTopicBinding(@NonNull LinearLayout rootView,
      @NonNull CustomClassicsFooter classicsFooter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvTopic) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelegraphTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelegraphTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so bind receives the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_telegraph_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelegraphTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If several ids are missing, only the first in this order is reported, because each failure
    // breaks out at once.
    missingId: {
      id = R.id.classics_footer;
      CustomClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      SwipeRecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTelegraphTopicBinding((LinearLayout) rootView, classicsFooter,
          refreshLayout, rvTopic);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
