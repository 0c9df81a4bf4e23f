/*
 * Binds the itemview_home_feeds_header layout, whose content is inflated straight into a caller's
 * container instead of into a new root view. inflate attaches the inflated views to parent and
 * then binds parent itself, so getRoot returns that container and tv_title is searched for among
 * its children.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHomeFeedsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemviewHomeFeedsHeaderBinding(@NonNull View rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeFeedsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Checked by hand because the annotation alone does not stop a null, and without a parent
    // there is no view to inflate into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.itemview_home_feeds_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemviewHomeFeedsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewHomeFeedsHeaderBinding(rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
