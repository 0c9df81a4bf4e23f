/*
 * Binds the top buoy window layout. This is a `LinearLayout` containing a close icon and image
 * views, one of which is held as the app's `RoundCornerImageView`. `inflate` creates and
 * optionally attaches the tree, and `bind` resolves each child by id into a public final field. A
 * failed lookup stops `bind` with an exception that names the missing id, so every returned
 * binding has all its fields set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class WindowLeekTopBuoyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final ImageView ivImg;

  private WindowLeekTopBuoyViewBinding(@NonNull LinearLayout root, @NonNull ImageView closeIcon,
      @NonNull RoundCornerImageView image,
      @NonNull ImageView ivImg) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.image = image;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WindowLeekTopBuoyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the view is created detached and without parent-resolved layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLeekTopBuoyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit `addView` below, which keeps the value passed to `bind`
    // equal to the layout root whether or not a parent was given.
    View root = inflater.inflate(R.layout.window_leek_top_buoy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLeekTopBuoyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The generic lookup casts the found view to `RoundCornerImageView`; if the layout declares
      // a plain `ImageView` under this id, the assignment throws `ClassCastException`.
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Requires a `LinearLayout` root element; any other root type fails this cast.
      return new WindowLeekTopBuoyViewBinding((LinearLayout) rootView, closeIcon, image, ivImg);
    }
    // The name comes from the id last assigned before the break, giving a message such as `Missing
    // required view with ID: package:id/iv_close`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
