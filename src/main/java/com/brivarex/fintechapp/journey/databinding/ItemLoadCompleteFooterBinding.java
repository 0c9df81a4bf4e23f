/*
 * Holds the views of item_load_complete_footer, an icon ImageView and a footer TextView inside a
 * RelativeLayout root. inflate builds the layout and hands it to bind. bind looks up R.id.iv, then
 * R.id.tv_footer, and throws a NullPointerException naming the first id it does not find.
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

public final class ItemLoadCompleteFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than looking
   * it up by id.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView tvFooter;

  private ItemLoadCompleteFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull RelativeLayout footerLayout,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.footerLayout = footerLayout;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadCompleteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadCompleteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent gives only layout parameters, then adds the view itself when
    // attachToParent is true. A null parent together with true fails in addView.
    View root = inflater.inflate(R.layout.item_load_complete_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadCompleteFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never break out of the block.
      RelativeLayout footerLayout = (RelativeLayout) rootView;

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      return new ItemLoadCompleteFooterBinding((RelativeLayout) rootView, iconView, footerLayout,
          tvFooter);
    }
    // If R.id.iv is found but R.id.tv_footer is not, id still holds R.id.tv_footer here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
