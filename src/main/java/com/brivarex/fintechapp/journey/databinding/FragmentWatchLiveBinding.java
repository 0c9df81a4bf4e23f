/*
 * Turns the fragment_watch_live layout into typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds five required children by ID and either returns a
 * binding holding them or throws when one is absent. Callers read the root through getRoot and the
 * children through public final fields, each set once in the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentWatchLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickPlay;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDefinition;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever null.
   */
  private FragmentWatchLiveBinding(@NonNull ConstraintLayout root, @NonNull View clickPlay,
      @NonNull ImageView ivFull, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvDefinition) {
    this.rootView = root;
    this.clickPlay = clickPlay;
    this.ivFull = ivFull;
    this.ivPlay = ivPlay;
    this.rlVideo = rlVideo;
    this.tvDefinition = tvDefinition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root; passing false keeps the root
    // detached, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_watch_live, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves id naming the
    // view that was not found; if click_play exists but iv_full does not, the block exits at the
    // second check and the message names iv_full.
    missingId: {
      id = R.id.click_play;
      View clickPlay = ViewBindings.findChildViewById(rootView, id);
      if (clickPlay == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException even when every child was found.
      return new FragmentWatchLiveBinding((ConstraintLayout) rootView, clickPlay, ivFull, ivPlay,
          rlVideo, tvDefinition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
