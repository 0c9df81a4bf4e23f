/*
 * Binds the bottom_health_section layout, whose root is a RelativeLayout. The inflate overloads
 * produce the tree and call bind, which looks up four required descendants in order. bind throws
 * with the resource name of the first one missing. Two separate ImageViews are held, one under
 * iv_close and one under close_icon, alongside two TextViews.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class BottomHealthSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Private; only bind constructs this, after all four lookups succeed.
   */
  private BottomHealthSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull ImageView closeIcon) {
    this.closeIcon = closeIcon;
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHealthSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHealthSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_health_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHealthSectionBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress. If iv_close and close_icon are both absent, iv_close is
    // named because it is checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The tvTips field is bound from the ID tv_tips1.
      id = R.id.tv_tips1;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BottomHealthSectionBinding((RelativeLayout) rootView, ivClose, tvTips, tvTitle, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
