/*
 * Binds the view_leek_factor_information layout, a LinearLayout holding a head image, a
 * RoundCornerImageView and two text labels, to typed fields. inflate builds the tree and passes it
 * to bind. bind finds the four children by id in a fixed order and throws naming the first absent
 * one; otherwise it builds the binding, and the result's getRoot is what goes on screen.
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

public final class ViewLeekFactorInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  /**
   * Typed as the app's RoundCornerImageView, so the assignment in bind throws ClassCastException
   * if the view with id iv_img is of another class.
   */
  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  private ViewLeekFactorInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headImage, @NonNull RoundCornerImageView image,
      @NonNull TextView contentText, @NonNull TextView nameText) {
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
  public static ViewLeekFactorInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent for its layout params; use the three-argument
    // overload to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekFactorInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; the addView below does so only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.view_leek_factor_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekFactorInformationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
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

      // All four children were found, so each constructor argument is non-null; the root must be a
      // LinearLayout or the cast throws.
      return new ViewLeekFactorInformationBinding((LinearLayout) rootView, headImage, image,
          contentText, nameText);
    }
    // For example, if iv_img is missing, headImage was already found, id still holds R.id.iv_img,
    // and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
