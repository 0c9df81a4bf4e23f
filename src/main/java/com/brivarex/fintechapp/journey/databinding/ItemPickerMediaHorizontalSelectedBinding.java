/*
 * Binds the item_picker_media_horizontal_selected cell: a ConstraintLayout root holding a rounded
 * image, a video-duration text and a chosen mask. inflate builds the cell, optionally adds it to a
 * parent, and passes the cell's root to bind. bind finds the three children by id in field order.
 * At the first id not found, it throws a NullPointerException naming that id's resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemPickerMediaHorizontalSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as ShapeableImageView, so iv_media in this layout must be that widget, while the grid
   * cell binds the same id name as a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView mediaImage;

  @NonNull
  public final TextView videoDurationText;

  @NonNull
  public final View chosenMaskView;

  private ItemPickerMediaHorizontalSelectedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView mediaImage, @NonNull TextView videoDurationText,
      @NonNull View chosenMaskView) {
    this.rootLayout = rootLayout;
    this.mediaImage = mediaImage;
    this.videoDurationText = videoDurationText;
    this.chosenMaskView = chosenMaskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPickerMediaHorizontalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to generate layout params from, so the root's layout_
    // attributes are not applied until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerMediaHorizontalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching is left to addView so the returned
    // cell root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_picker_media_horizontal_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerMediaHorizontalSelectedBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup for the error path after the labeled block.
    int id;
    missingId: {
      id = R.id.iv_media;
      ShapeableImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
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

      // The cast requires the cell's root to be a ConstraintLayout.
      return new ItemPickerMediaHorizontalSelectedBinding((ConstraintLayout) rootView, mediaImage,
          videoDurationText, chosenMaskView);
    }
    // Only a break reaches here, with id naming the lookup that returned null; getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
