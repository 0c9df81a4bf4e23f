/*
 * Gives typed access to the five views of an item_morning_voice row under a LinearLayout root.
 * inflate turns the layout into views and calls bind. bind checks the five ids one after another
 * and builds the binding only if all are present; otherwise it throws, naming the first missing
 * id. layoutVoice is held as a plain View, so any view class carrying that id passes the check.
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

/**
 * View binding for item_morning_voice: the views of that layout that the code reaches, by id.
 */
public final class ItemMorningVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as View, so bind accepts whatever view class carries layout_voice; code that needs a
   * narrower type must cast it.
   */
  @NonNull
  public final View layoutVoice;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvBrief;

  /**
   * Private; the arguments arrive from bind in the order they are looked up.
   */
  private ItemMorningVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull ImageView ivPlay,
      @NonNull View layoutVoice,
      @NonNull RelativeLayout rlParent,
      @NonNull TextView tvBrief) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.layoutVoice = layoutVoice;
    this.rlParent = rlParent;
    this.tvBrief = tvBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without a container's layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_morning_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in id-name order, iv_icon through tv_brief. If both iv_play and tv_brief are
    // missing, only iv_play is reported, because the first failure ends the block.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      View layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      // The assignment casts to RelativeLayout, so a view of another class under rl_parent throws
      // ClassCastException here, not a missing-view error.
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMorningVoiceBinding((LinearLayout) rootView, ivIcon, ivPlay, layoutVoice, rlParent, tvBrief);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
