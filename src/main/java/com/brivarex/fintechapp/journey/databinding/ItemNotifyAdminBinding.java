/*
 * Binds an inflated item_notify_admin tree: a root LinearLayout with a CheckBox and two TextViews
 * found by id. inflate creates the tree, optionally attaches it to the parent by hand, then calls
 * bind. bind resolves sw, tv_desc and tv_title in that order and builds the binding only when all
 * three are found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_notify_admin: the views of that layout that the code reaches, by id.
 */
public final class ItemNotifyAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CheckBox, so the view with id sw must be a CheckBox or a subclass of it, or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final CheckBox sw;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemNotifyAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox sw,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sw = sw;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the inflater has no container from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because the inflater would otherwise return parent, and bind
    // needs the item's own root.
    View root = inflater.inflate(R.layout.item_notify_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyAdminBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sw;
      CheckBox sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new ItemNotifyAdminBinding((LinearLayout) rootView, sw, tvDesc, tvTitle);
    }
    // Example: if tv_desc is absent, the break leaves id at R.id.tv_desc and the message ends in
    // id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
