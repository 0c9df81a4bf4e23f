/*
 * Wraps the views of the item_page_setting_item layout. inflate puts the layout's views straight
 * into a caller-supplied parent and then binds against that parent. bind looks up four child views
 * by id and keeps them in public final fields. Unlike the other bindings here, getRoot returns the
 * parent itself, so the layout's views sit directly inside it rather than under a new root of
 * their own.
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

public final class ItemPageSettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  private ItemPageSettingItemBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull View lineView, @NonNull TextView infoText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.lineView = lineView;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so a parent
    // is required here. A null one fails at this point with the argument's name, rather than later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_page_setting_item, parent);
    // Binding the parent rather than the inflated result means the four ids are searched under the
    // whole parent. It also makes the parent this binding's root.
    return bind(parent);
  }

  @NonNull
  public static ItemPageSettingItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null and breaks out
    // of the labeled block, the message below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPageSettingItemBinding(rootView, arrowImage, lineView, infoText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
