/*
 * Binds the event-list screen, whose root is a LinearLayout containing a SmartRefreshLayout with a
 * classic footer and a RecyclerView. bind requires all three IDs but the holder keeps only the
 * refresh layout and the list. Either inflate overload ends in bind, and a missing view raises a
 * NullPointerException with its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvent;

  /**
   * classicsFooter is checked for presence and then dropped; callers reach the footer only through
   * refreshLayout if they need it.
   */
  private ActivityEventListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEvent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classics_footer;
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityEventListBinding((LinearLayout) rootView, classicsFooter, refreshLayout,
          rvEvent);
    }
    // After a break, id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
