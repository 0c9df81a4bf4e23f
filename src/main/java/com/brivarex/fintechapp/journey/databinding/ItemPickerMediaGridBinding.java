/*
 * Binds the item_picker_media_grid cell: a ConstraintLayout root with the media image, a
 * selection-status text, a video-duration text, a chosen mask and a separate click area for
 * selection. inflate creates the cell and passes it to bind. bind resolves eight fields by id and
 * throws at the first missing one, naming it. Only five distinct ids are read, because ivMedia,
 * tvVideoDuration and vChoosedMask repeat the lookups behind mediaImage, videoDurationText and
 * chosenMaskView. Each such pair holds one view, so setting a property through either name changes
 * the same widget.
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

public final class ItemPickerMediaGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView selectStatusText;

  @NonNull
  public final TextView videoDurationText;

  /**
   * Found under v_choosed_mask; vChoosedMask refers to this same view.
   */
  @NonNull
  public final View chosenMaskView;

  /**
   * Plain View under v_select_click_area, the only id here that no other field shares.
   */
  @NonNull
  public final View selectClickArea;

  /**
   * Same view as mediaImage, found again under iv_media.
   */
  @NonNull
  public final ImageView ivMedia;

  /**
   * Same view as videoDurationText, found again under tv_video_duration.
   */
  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Same view as chosenMaskView, found again under v_choosed_mask.
   */
  @NonNull
  public final View vChoosedMask;

  private ItemPickerMediaGridBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView mediaImage, @NonNull TextView selectStatusText,
      @NonNull TextView videoDurationText, @NonNull View chosenMaskView,
      @NonNull View selectClickArea,
      @NonNull ImageView ivMedia,
      @NonNull TextView tvVideoDuration,
      @NonNull View vChoosedMask) {
    this.rootLayout = rootLayout;
    this.mediaImage = mediaImage;
    this.selectStatusText = selectStatusText;
    this.videoDurationText = videoDurationText;
    this.chosenMaskView = chosenMaskView;
    this.selectClickArea = selectClickArea;
    this.ivMedia = ivMedia;
    this.tvVideoDuration = tvVideoDuration;
    this.vChoosedMask = vChoosedMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPickerMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView so the cell root is what gets bound. A parent passed
    // with false only supplies layout params.
    View root = inflater.inflate(R.layout.item_picker_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerMediaGridBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the exception below reports the one that came back
    // null.
    int id;
    missingId: {
      id = R.id.iv_media;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView selectStatusText = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusText == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView videoDurationText = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationText == null) {
        break missingId;
      }

      id = R.id.v_choosed_mask;
      View chosenMaskView = ViewBindings.findChildViewById(rootView, id);
      if (chosenMaskView == null) {
        break missingId;
      }

      id = R.id.v_select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      // The three lookups from here on repeat ids already resolved. They return views found above,
      // so at this point they can only succeed.
      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.v_choosed_mask;
      View vChoosedMask = ViewBindings.findChildViewById(rootView, id);
      if (vChoosedMask == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a ConstraintLayout.
      return new ItemPickerMediaGridBinding((ConstraintLayout) rootView, mediaImage, selectStatusText,
          videoDurationText, chosenMaskView, selectClickArea, ivMedia, tvVideoDuration, vChoosedMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
