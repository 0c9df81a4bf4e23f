/*
 * Wraps item_my_medal, a row with icons, an achieve-time label, a title and a click area, and
 * gives typed access to those children. inflate builds the tree and passes it to bind. bind looks
 * up the children one by one in field order and throws on the first one it cannot find, so a
 * returned binding has every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemMyMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView wearingIcon;

  @NonNull
  public final TextView achieveTime;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so a widget of any type with the ID vw_click satisfies the lookup.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivIcon;

  private ItemMyMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView wearingIcon, @NonNull TextView achieveTime, @NonNull TextView title,
      @NonNull View clickView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.wearingIcon = wearingIcon;
    this.achieveTime = achieveTime;
    this.title = title;
    this.clickView = clickView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's root, not the parent. Attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it names the failing view for the error
    // message.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_wearing;
      ImageView wearingIcon = ViewBindings.findChildViewById(rootView, id);
      if (wearingIcon == null) {
        break missingId;
      }

      id = R.id.tv_achieve_time;
      TextView achieveTime = ViewBindings.findChildViewById(rootView, id);
      if (achieveTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vw_click;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemMyMedalBinding((ConstraintLayout) rootView, icon, wearingIcon, achieveTime,
          title, clickView, ivIcon);
    }
    // Turns the numeric ID into its resource name, for example "<package>:id/tv_title", before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
