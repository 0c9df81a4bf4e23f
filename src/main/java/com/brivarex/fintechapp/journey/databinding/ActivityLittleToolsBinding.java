/*
 * Wraps the activity_little_tools layout, a LinearLayout root holding a back image and twelve text
 * views, as typed public fields. inflate creates the tree without attaching it, optionally adds it
 * to a parent, then hands the root to bind. bind looks up all thirteen children in the order the
 * fields are declared and stops at the first one it cannot find, so any binding it returns has
 * every field non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityLittleToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPwp;

  @NonNull
  public final TextView activityPwpSuccess;

  @NonNull
  public final TextView basePwp;

  @NonNull
  public final TextView feature;

  /**
   * The only ImageView among the bound children; every other field is a TextView.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView newbiePackPwp;

  @NonNull
  public final TextView toolPwp;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView wealthPwp;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityLittleToolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPwp, @NonNull TextView activityPwpSuccess,
      @NonNull TextView basePwp, @NonNull TextView feature, @NonNull ImageView imgBack,
      @NonNull TextView newbiePackPwp, @NonNull TextView toolPwp, @NonNull TextView tvCrash,
      @NonNull TextView tvEnvironment, @NonNull TextView tvNetwork, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion, @NonNull TextView wealthPwp) {
    this.rootView = rootView;
    this.activityPwp = activityPwp;
    this.activityPwpSuccess = activityPwpSuccess;
    this.basePwp = basePwp;
    this.feature = feature;
    this.imgBack = imgBack;
    this.newbiePackPwp = newbiePackPwp;
    this.toolPwp = toolPwp;
    this.tvCrash = tvCrash;
    this.tvEnvironment = tvEnvironment;
    this.tvNetwork = tvNetwork;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.wealthPwp = wealthPwp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLittleToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLittleToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the explicit addView below does
    // that instead, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_little_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLittleToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the constructor call; id then still holds the value set
    // just before the failed lookup, which the code after the block turns into the error message.
    missingId: {
      id = R.id.activity_pwp;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // id that is not a TextView throws ClassCastException here instead of being reported as
      // missing.
      TextView activityPwp = ViewBindings.findChildViewById(rootView, id);
      if (activityPwp == null) {
        break missingId;
      }

      id = R.id.activity_pwp_success;
      TextView activityPwpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (activityPwpSuccess == null) {
        break missingId;
      }

      id = R.id.base_pwp;
      TextView basePwp = ViewBindings.findChildViewById(rootView, id);
      if (basePwp == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.newbie_pack_pwp;
      TextView newbiePackPwp = ViewBindings.findChildViewById(rootView, id);
      if (newbiePackPwp == null) {
        break missingId;
      }

      id = R.id.tool_pwp;
      TextView toolPwp = ViewBindings.findChildViewById(rootView, id);
      if (toolPwp == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      TextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // Order matters only for which id is reported: if both tv_title and tv_version are absent,
      // the message names tv_title because its lookup comes first.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.wealth_pwp;
      TextView wealthPwp = ViewBindings.findChildViewById(rootView, id);
      if (wealthPwp == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here, after all children were found.
      return new ActivityLittleToolsBinding((LinearLayout) rootView, activityPwp,
          activityPwpSuccess, basePwp, feature, imgBack, newbiePackPwp, toolPwp, tvCrash,
          tvEnvironment, tvNetwork, tvTitle, tvVersion, wealthPwp);
    }
    // getResourceName yields the full name, such as the package name followed by ":id/wealth_pwp"
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
