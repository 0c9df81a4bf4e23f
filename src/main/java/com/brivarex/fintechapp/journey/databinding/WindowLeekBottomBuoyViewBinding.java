/*
 * Binds the bottom buoy window layout. This is a `LinearLayout` with a close icon, an image, a
 * content layout and two text labels. `inflate` creates the tree from its resource and optionally
 * adds it to a parent, then calls `bind`. `bind` finds all five children by id in a fixed order
 * and keeps them in public final fields for the caller. If any lookup returns null, the block is
 * left early and a `NullPointerException` naming that id is thrown, so a binding is only ever
 * built with all five views present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class WindowLeekBottomBuoyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView goSeeLabel;

  @NonNull
  public final TextView titleLabel;

  private WindowLeekBottomBuoyViewBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeIcon, @NonNull ImageView image, @NonNull LinearLayout contentLayout,
      @NonNull TextView goSeeLabel, @NonNull TextView titleLabel) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.image = image;
    this.contentLayout = contentLayout;
    this.goSeeLabel = goSeeLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WindowLeekBottomBuoyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLeekBottomBuoyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root. When
    // `attachToParent` is true, the root is added by the explicit `addView` call below instead.
    View root = inflater.inflate(R.layout.window_leek_bottom_buoy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLeekBottomBuoyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checks run in the order close icon, image, content layout, go-see label, title. For
      // example, with both `iv_img` and `tv_title` absent, the break happens at `iv_img` and only
      // that id is reported.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      // `findChildViewById` is generic, so the declared type here is what the found view is cast
      // to; a view of another class under this id throws `ClassCastException`.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_see;
      TextView goSeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (goSeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast requires the layout's top
      // element to be a `LinearLayout`.
      return new WindowLeekBottomBuoyViewBinding((LinearLayout) rootView, closeIcon, image,
          contentLayout, goSeeLabel, titleLabel);
    }
    // Resolves the integer held in `id` at the moment of the break into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
