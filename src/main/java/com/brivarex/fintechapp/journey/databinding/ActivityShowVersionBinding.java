/*
 * Binds the version information layout. bind finds one included top navigation block plus seven
 * text views and passes them to the private constructor, and both inflate overloads end in bind.
 * The included block is wrapped in its own IncludeTopNavigationBinding, so its inner views are
 * reached through topNavigation rather than through fields here. A missing required view stops
 * bind with a NullPointerException that names it; otherwise every field is set once and never
 * changes.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityShowVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding over the included layout found under R.id.top, not a view. The field name
   * differs from that ID, so search the layout for top when changing it.
   */
  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final AppCompatTextView tvBuildTime;

  @NonNull
  public final AppCompatTextView tvChannelId;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvEventId;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvVersionCode;

  @NonNull
  public final AppCompatTextView tvVersionName;

  private ActivityShowVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull AppCompatTextView tvBuildTime,
      @NonNull AppCompatTextView tvChannelId, @NonNull AppCompatTextView tvChannelName,
      @NonNull AppCompatTextView tvEventId, @NonNull AppCompatTextView tvEventName,
      @NonNull AppCompatTextView tvVersionCode, @NonNull AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.topNavigation = topNavigation;
    this.tvBuildTime = tvBuildTime;
    this.tvChannelId = tvChannelId;
    this.tvChannelName = tvChannelName;
    this.tvEventId = tvEventId;
    this.tvEventName = tvEventName;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; parent, if given, only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_show_version, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVersionBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // id tracks the lookup in progress, so the message after the block names exactly the view that
    // was absent.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. Any exception thrown by the nested bind leaves
      // this method as is, not through the missing-ID message below.
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_build_time;
      AppCompatTextView tvBuildTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTime == null) {
        break missingId;
      }

      id = R.id.tv_channel_id;
      AppCompatTextView tvChannelId = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelId == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_event_id;
      AppCompatTextView tvEventId = ViewBindings.findChildViewById(rootView, id);
      if (tvEventId == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      AppCompatTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityShowVersionBinding((ConstraintLayout) rootView, topNavigation,
          tvBuildTime, tvChannelId, tvChannelName, tvEventId, tvEventName, tvVersionCode,
          tvVersionName);
    }
    // Example: without tv_event_id, the fifth lookup breaks with id = R.id.tv_event_id, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
