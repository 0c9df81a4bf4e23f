/*
 * Binds the include_new_home_top layout, whose root is a ConstraintLayout, to typed view
 * references. Both inflate overloads end in bind. bind looks up nine children by id in a fixed
 * order and throws at the first one it does not find. The tenth public field, contentLayout, is
 * the root itself and needs no lookup. Only bind creates instances, so every field is non-null
 * once a binding exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitSizeTextView;

public final class IncludeNewHomeTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView navigationMoreImage;

  @NonNull
  public final ImageView navigationOtherImage;

  /**
   * Set from the root cast rather than from a child lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout topEndLayout;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final ViewFlipper messageFlipper;

  /**
   * The lookup result is cast to LimitSizeTextView. The view under tv_location must be of that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LimitSizeTextView locationText;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final View backgroundView;

  /**
   * Private; bind is its only caller and passes the views in field order.
   */
  private IncludeNewHomeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageImage, @NonNull ImageView navigationMoreImage,
      @NonNull ImageView navigationOtherImage, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout topEndLayout, @NonNull RelativeLayout endLayout,
      @NonNull ViewFlipper messageFlipper, @NonNull LimitSizeTextView locationText,
      @NonNull TextView messageCountText, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.navigationMoreImage = navigationMoreImage;
    this.navigationOtherImage = navigationOtherImage;
    this.contentLayout = contentLayout;
    this.topEndLayout = topEndLayout;
    this.endLayout = endLayout;
    this.messageFlipper = messageFlipper;
    this.locationText = locationText;
    this.messageCountText = messageCountText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to apply to, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the new view, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_new_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeTopBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id keeps the last value assigned before a break. For example, if img_message and
    // img_navigation_more are found but img_navigation_other is not, the error names
    // img_navigation_other.
    missingId: {
      id = R.id.img_message;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.img_navigation_more;
      ImageView navigationMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationMoreImage == null) {
        break missingId;
      }

      id = R.id.img_navigation_other;
      ImageView navigationOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationOtherImage == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so it cannot break out of the block. A
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ll_top_end;
      LinearLayout topEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEndLayout == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.stv_view;
      ViewFlipper messageFlipper = ViewBindings.findChildViewById(rootView, id);
      if (messageFlipper == null) {
        break missingId;
      }

      id = R.id.tv_location;
      LimitSizeTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      // A plain View is enough here, so any widget class under view_bg passes this check.
      id = R.id.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The first argument and contentLayout are the
      // same object.
      return new IncludeNewHomeTopBinding((ConstraintLayout) rootView, messageImage,
          navigationMoreImage, navigationOtherImage, contentLayout, topEndLayout, endLayout,
          messageFlipper, locationText, messageCountText, backgroundView);
    }
    // The numeric id is resolved to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
