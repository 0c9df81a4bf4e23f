/*
 * Binds the item_picker_media_directory row: a ConstraintLayout root with a cover image, the
 * directory name, a selected-flag icon and a top divider line. The inflate overloads build the row
 * and pass its root to bind. bind finds each child by id and, at the first one absent, throws a
 * NullPointerException naming it. selectedFlagIcon and tvSelectedFlag are both read from
 * tv_selected_flag, so they point at one view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemPickerMediaDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView directoryNameText;

  @NonNull
  public final ImageView selectedFlagIcon;

  @NonNull
  public final View topLine;

  /**
   * Holds the same view as selectedFlagIcon.
   */
  @NonNull
  public final ImageView tvSelectedFlag;

  private ItemPickerMediaDirectoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView coverImage, @NonNull TextView directoryNameText,
      @NonNull ImageView selectedFlagIcon, @NonNull View topLine,
      @NonNull ImageView tvSelectedFlag) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.directoryNameText = directoryNameText;
    this.selectedFlagIcon = selectedFlagIcon;
    this.topLine = topLine;
    this.tvSelectedFlag = tvSelectedFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPickerMediaDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerMediaDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked, so the inflated row root is
    // always the view that is bound.
    View root = inflater.inflate(R.layout.item_picker_media_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerMediaDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_directory_cover;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_directory_name;
      TextView directoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (directoryNameText == null) {
        break missingId;
      }

      // tv_selected_flag is bound as an ImageView, so the widget under that id must be an
      // ImageView or a subclass of it.
      id = R.id.tv_selected_flag;
      ImageView selectedFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedFlagIcon == null) {
        break missingId;
      }

      // v_top_line is kept as a plain View, so any widget type is accepted under this id.
      id = R.id.v_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This is the second lookup of tv_selected_flag. It returns the view already found above, so
      // once the first lookup succeeded this break cannot be taken.
      id = R.id.tv_selected_flag;
      ImageView tvSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFlag == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemPickerMediaDirectoryBinding((ConstraintLayout) rootView, coverImage,
          directoryNameText, selectedFlagIcon, topLine, tvSelectedFlag);
    }
    // id still names the lookup that returned null, so the message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
