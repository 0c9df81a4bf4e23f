/*
 * Binds a tab item layout by resolving its two images, its name text and its line view from a root
 * that is already inflated. Only bind is provided, so the caller must inflate the layout itself
 * and pass in the root. bind stops at the first of the four IDs it cannot find and throws an
 * exception naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyBookTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameLabel;

  /**
   * Takes nameLabel before lineView, the same order bind looks them up, while the fields declare
   * lineView first.
   */
  private MoneyBookTabItemLayoutBinding(@NonNull View rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView icon, @NonNull TextView nameLabel, @NonNull View lineView) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.icon = icon;
    this.nameLabel = nameLabel;
    this.lineView = lineView;
  }

  /**
   * Returns the view given to bind unchanged, and because no cast is applied, the root may be any
   * View type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBookTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new MoneyBookTabItemLayoutBinding(rootView, firstIcon, icon, nameLabel, lineView);
    }
    // Reached only after a break, with id holding the first of iv_1, iv_icon, tv_name and v_line
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
