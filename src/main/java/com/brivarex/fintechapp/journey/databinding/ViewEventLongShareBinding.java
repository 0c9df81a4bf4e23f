/*
 * Binds the view_event_long_share layout. inflate builds the tree from its resource, bind finds
 * each required child under the root, and the private constructor keeps them with the root in
 * final fields. The children are a ConstraintLayout, four ImageViews and four TextViews, and
 * getRoot returns the root as a LinearLayoutCompat.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Binding for R.layout.view_event_long_share: a LinearLayoutCompat root with nine required
 * children.
 */
public final class ViewEventLongShareBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayoutCompat, and getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivActiveLocation;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvActiveLocation;

  @NonNull
  public final TextView tvActiveStartTime;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvLongPressHint;

  /**
   * Private and reached only through bind, so each instance holds views that were all found.
   */
  private ViewEventLongShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivActiveLocation,
      @NonNull ImageView ivCover, @NonNull ImageView ivQrCode, @NonNull ImageView ivTopImg,
      @NonNull TextView tvActiveLocation, @NonNull TextView tvActiveStartTime,
      @NonNull TextView tvActiveTitle, @NonNull TextView tvLongPressHint) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivActiveLocation = ivActiveLocation;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.ivTopImg = ivTopImg;
    this.tvActiveLocation = tvActiveLocation;
    this.tvActiveStartTime = tvActiveStartTime;
    this.tvActiveTitle = tvActiveTitle;
    this.tvLongPressHint = tvLongPressHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventLongShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventLongShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root for bind. When
    // attachToParent is set, parent is required, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_event_long_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventLongShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_active_location;
      ImageView ivActiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveLocation == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Resource id ivQRCode maps to the field ivQrCode. Renaming the id in the layout requires
      // changing this reference, while callers keep using ivQrCode.
      id = R.id.ivQRCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_active_location;
      TextView tvActiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLocation == null) {
        break missingId;
      }

      id = R.id.tv_active_start_time;
      TextView tvActiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tvLongPressHint;
      TextView tvLongPressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPressHint == null) {
        break missingId;
      }

      // The root cast comes last, after all nine lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException, and only when the children are all present.
      return new ViewEventLongShareBinding((LinearLayoutCompat) rootView, clContent,
          ivActiveLocation, ivCover, ivQrCode, ivTopImg, tvActiveLocation, tvActiveStartTime,
          tvActiveTitle, tvLongPressHint);
    }
    // id names the first child whose lookup returned null. For example, tvLongPressHint is checked
    // last, so its absence is reported only if the eight children before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
