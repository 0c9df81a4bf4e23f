/*
 * Binds the view_leek_factor_video layout to typed fields, with a LinearLayout root and the same
 * ids (iv_head, iv_img, tv_content, tv_name) and field types as the information variant. bind
 * checks the children in that order and throws on the first absent one. Both inflate overloads end
 * in bind, so the binding exists only once every child is present.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ViewLeekFactorVideoBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  private ViewLeekFactorVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull RoundCornerImageView image, @NonNull TextView contentText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.image = image;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekFactorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekFactorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater; a true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.view_leek_factor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekFactorVideoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when more than one child is absent the exception names the
      // earliest: iv_head before iv_img, and so on.
      id = R.id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The type of rootView is unchecked before this point; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ViewLeekFactorVideoBinding((LinearLayout) rootView, headImage, image, contentText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
