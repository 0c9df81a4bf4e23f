/*
 * View binding for item_info_protect_item that looks up an arrow image and three text views by ID
 * under a given root and keeps them in final fields. inflate adds the layout's views into parent
 * and binds against parent itself, so the binding's root is the parent, not a new view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemInfoProtectItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView titleText;

  private ItemInfoProtectItemBinding(@NonNull View rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView infoText, @NonNull TextView signText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.infoText = infoText;
    this.signText = signText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoProtectItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent ends here with an NPE whose message is "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout to parent, which is why bind is given parent
    // and searches among its children.
    inflater.inflate(R.layout.item_info_protect_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemInfoProtectItemBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the exception below can name the view that was not found.
    int id;
    // Each failed lookup breaks out of the labeled block; checks run in the order arrow, info,
    // sign, title, so the error reports the earliest missing one.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemInfoProtectItemBinding(rootView, arrowIcon, infoText, signText, titleText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
