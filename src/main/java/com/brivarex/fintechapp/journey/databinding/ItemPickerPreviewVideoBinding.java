/*
 * Binds the video preview layout: its root ConstraintLayout and a single PickerPreviewVideoPlayer
 * child. Inflation hands the inflated root to bind, which looks up the player by id and throws an
 * exception naming that id if it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.picker.widget.PickerPreviewVideoPlayer;

public final class ItemPickerPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final PickerPreviewVideoPlayer videoPlayer;

  private ItemPickerPreviewVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PickerPreviewVideoPlayer videoPlayer) {
    this.rootLayout = rootLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPickerPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately, so the
    // returned binding wraps the inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_picker_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker_video_player;
      PickerPreviewVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ItemPickerPreviewVideoBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
