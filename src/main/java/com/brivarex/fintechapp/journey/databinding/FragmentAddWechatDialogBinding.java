/*
 * Inflates the fragment_add_wechat_dialog layout, whose root is a LinearLayoutCompat, and exposes
 * its cancel and save-to-album buttons and its QR code image views as typed, non-null fields. Both
 * inflate overloads end in bind, which checks each lookup for null and builds the binding through
 * the private constructor only when none failed. Otherwise it throws a NullPointerException with
 * the missing id's name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentAddWechatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSavePhotoAlbum;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView ivQrCode;

  private FragmentAddWechatDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCancel, @NonNull Button btnSavePhotoAlbum,
      @NonNull ImageView qrCodeImage,
      @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSavePhotoAlbum = btnSavePhotoAlbum;
    this.qrCodeImage = qrCodeImage;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWechatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the dialog layout's own root because attachToRoot is false; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_wechat_dialog, parent, false);
    // Needs a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWechatDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // if btn_cancel is absent, for example, no later lookups run.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save_photo_album;
      Button btnSavePhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhotoAlbum == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the inflated root is a LinearLayoutCompat.
      return new FragmentAddWechatDialogBinding((LinearLayoutCompat) rootView, btnCancel,
          btnSavePhotoAlbum, qrCodeImage, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
