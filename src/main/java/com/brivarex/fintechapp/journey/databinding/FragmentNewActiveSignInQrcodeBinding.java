/*
 * Binds the sign-in QR code layout, rooted in a ConstraintLayout, to fields for its center and
 * content containers, two close images, the QR image, a loading progress bar, a countdown row and
 * its text, and two recreate text views. Callers either inflate it or pass an already inflated
 * root to bind, and then drive these views directly; nothing here sets any content. bind resolves
 * every child in a fixed order and builds the object only when all of them are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownTextView;

public final class FragmentNewActiveSignInQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Distinct from closeIcon: ivClose comes from iv_close and closeIcon from close_icon, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final ProgressBar progressLoadingQr;

  /**
   * Likewise separate from recreateText; this field is filled from tv_code_recreate rather than
   * recreate_text.
   */
  @NonNull
  public final TextView tvCodeRecreate;

  /**
   * The lookup result is assigned to this type, so bind fails with a ClassCastException if
   * tv_count_down is some other view class.
   */
  @NonNull
  public final CountdownTextView tvCountDown;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView recreateText;

  /**
   * Private, so bind is the only caller and every field is non-null.
   */
  private FragmentNewActiveSignInQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llCountDown, @NonNull ProgressBar progressLoadingQr,
      @NonNull TextView tvCodeRecreate, @NonNull CountdownTextView tvCountDown,
      @NonNull ImageView closeIcon,
      @NonNull TextView recreateText) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.llCountDown = llCountDown;
    this.progressLoadingQr = progressLoadingQr;
    this.tvCodeRecreate = tvCodeRecreate;
    this.tvCountDown = tvCountDown;
    this.closeIcon = closeIcon;
    this.recreateText = recreateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewActiveSignInQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewActiveSignInQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the ConstraintLayout root itself.
    // Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_active_sign_in_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewActiveSignInQrcodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id tracks the current lookup. A layout with cl_center and fl_content but no iv_close fails
      // naming iv_close, and the views after it are not searched.
      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.progress_loading_qr;
      ProgressBar progressLoadingQr = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingQr == null) {
        break missingId;
      }

      id = R.id.tv_code_recreate;
      TextView tvCodeRecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeRecreate == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // close_icon and recreate_text are checked last, so they are named in the error only when
      // every earlier view was found.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recreate_text;
      TextView recreateText = ViewBindings.findChildViewById(rootView, id);
      if (recreateText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all lookups have
      // succeeded.
      return new FragmentNewActiveSignInQrcodeBinding((ConstraintLayout) rootView, clCenter,
          flContent, ivClose, ivQrcode, llCountDown, progressLoadingQr, tvCodeRecreate,
          tvCountDown, closeIcon, recreateText);
    }
    // Turns the numeric ID of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
