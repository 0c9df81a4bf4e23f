/*
 * Binds the views of the activity_account_crash_asset_details_item layout, whose root is a
 * FrameLayout, to final fields. inflate builds that tree and passes its root to bind. bind looks
 * up eleven required children in order and throws a NullPointerException naming the first one it
 * cannot find. The root is stored twice, privately as rootView and publicly as frame, and both
 * hold the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ActivityAccountCrashAssetDetailsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  /**
   * Not looked up by id: bind casts the root itself into this field, because child lookup searches
   * only descendants and never matches the root view.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CustomHorizontalScrollView itemChs;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAccountText;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTransferTimeValue;

  @NonNull
  public final TextView tvTransferType;

  /**
   * Private and positional. Seven parameters are TextView and one more is a View, so reordering
   * them in the call from bind would compile yet attach fields to the wrong widgets.
   */
  private ActivityAccountCrashAssetDetailsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull FrameLayout frame,
      @NonNull CustomHorizontalScrollView itemChs, @NonNull TextView itemDelete,
      @NonNull TextView itemEdit, @NonNull ImageView ivIcon, @NonNull View line,
      @NonNull TextView tvAccountText, @NonNull TextView tvAccountValue, @NonNull TextView tvNote,
      @NonNull TextView tvTransferTimeValue, @NonNull TextView tvTransferType) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.frame = frame;
    this.itemChs = itemChs;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvAccountText = tvAccountText;
    this.tvAccountValue = tvAccountValue;
    this.tvNote = tvNote;
    this.tvTransferTimeValue = tvTransferTimeValue;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCrashAssetDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCrashAssetDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the item root itself comes back. The parent serves only
    // to derive the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_crash_asset_details_item, parent, false);
    // Any requested attachment follows through addView on parent, so passing true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCrashAssetDetailsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      // The cast runs after clLeft is found but before the remaining lookups. A root that is not a
      // FrameLayout therefore throws ClassCastException here, even if later children are also
      // absent.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.item_chs;
      CustomHorizontalScrollView itemChs = ViewBindings.findChildViewById(rootView, id);
      if (itemChs == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_account_text;
      TextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time_value;
      TextView tvTransferTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // rootView and frame receive the same FrameLayout, so getRoot and frame return one object.
      return new ActivityAccountCrashAssetDetailsItemBinding((FrameLayout) rootView, clLeft, frame,
          itemChs, itemDelete, itemEdit, ivIcon, line, tvAccountText, tvAccountValue, tvNote,
          tvTransferTimeValue, tvTransferType);
    }
    // getResourceName expands the failing id to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
