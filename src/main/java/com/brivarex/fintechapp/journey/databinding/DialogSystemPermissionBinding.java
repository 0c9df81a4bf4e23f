/*
 * Inflates or wraps the dialog_system_permission layout and exposes its LinearLayout root, an
 * ImageView found by iv_img and TextViews found by tv_cancel, tv_desc, tv_name and tv_setting.
 * inflate builds the view tree and bind resolves the five children, throwing with the first
 * missing ID rather than returning a partly filled binding.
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

public final class DialogSystemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView settingText;

  /**
   * Parameters follow bind's lookup order, with the ImageView first, not the order the fields are
   * declared in; assignments are by name, so reordering fields needs no change here, but a changed
   * signature must be matched at the call in bind.
   */
  private DialogSystemPermissionBinding(@NonNull LinearLayout root, @NonNull ImageView imageIcon,
      @NonNull TextView cancelText, @NonNull TextView descText, @NonNull TextView nameText,
      @NonNull TextView settingText) {
    this.root = root;
    this.cancelText = cancelText;
    this.descText = descText;
    this.imageIcon = imageIcon;
    this.nameText = nameText;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params only; addView attaches the root when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // iv_img is checked first, so a layout missing both it and any TextView reports iv_img.
      id = R.id.iv_img;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      return new DialogSystemPermissionBinding((LinearLayout) rootView, imageIcon, cancelText,
          descText, nameText, settingText);
    }
    // id holds the failed lookup's ID, which getResourceName turns into a readable name such as
    // package:id/tv_setting when tv_setting is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
