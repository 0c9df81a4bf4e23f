/*
 * Holds typed references to the update-check screen's root LinearLayout, a logo image, the layout
 * for the check action, two text views and the included toolbar's binding. Inflating and binding
 * an existing view both end in bind. bind resolves the five children in a fixed order and throws
 * on the first one that is absent, naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Kept as the toolbar layout's own binding, so its inner views are reached through this field
   * and not looked up here.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvVersion;

  private ActivityCheckUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.includeToolbar = includeToolbar;
    this.rlCheckUpdate = rlCheckUpdate;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching afterwards keeps the returned view the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound only after the include is confirmed present, so a missing include is reported by its
      // own id.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ActivityCheckUpdateBinding((LinearLayout) rootView, imgLogo, binding_includeToolbar,
          rlCheckUpdate, tvCheckUpdate, tvVersion);
    }
    // If only tv_version is missing, id still holds R.id.tv_version and the message names that
    // entry. Ids unknown to these resources make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
