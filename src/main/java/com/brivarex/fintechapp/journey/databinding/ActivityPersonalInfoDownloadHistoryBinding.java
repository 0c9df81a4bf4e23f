/*
 * Connects the views of the activity_personal_info_download_history layout to typed fields. The
 * two inflate methods build the view tree and then pass its root to bind. bind finds each required
 * child by its ID and builds the holder only when all three are present. The root must be a
 * ConstraintLayout, because bind casts it to that type. If a child is missing, bind throws a
 * NullPointerException that names the resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public final class ActivityPersonalInfoDownloadHistoryBinding implements ViewBinding {
  /**
   * Holds the same object that inflate or bind received as the root; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityPersonalInfoDownloadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull HeaderBar header,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.header = header;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoDownloadHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the call returns the layout's own root
    // rather than the parent. Attaching is done by hand below, so parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_info_download_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoDownloadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. One error path then reports the first absent child, checked in the order
    // emptyView, header, rvContent.
    missingId: {
      id = R.id.emptyView;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ActivityPersonalInfoDownloadHistoryBinding((ConstraintLayout) rootView, emptyView,
          header, rvContent);
    }
    // Reached only through a break, so id names the missing child, as in a message ending in the
    // full resource name of rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
