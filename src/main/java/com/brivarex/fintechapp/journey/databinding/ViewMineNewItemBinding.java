/*
 * Gives typed access to the six required child views of view_mine_new_item: an icon, an arrow, a
 * divider, a Switch and two text views. Callers either inflate the layout into a parent, which
 * then becomes the root, or call bind on a tree that already holds these ids. bind stops at the
 * first id it cannot find and throws a NullPointerException with that id's resource name instead
 * of returning a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewMineNewItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Read from the child with id R.id.line.
   */
  @NonNull
  public final View divider;

  /**
   * Read from the child with id R.id.sw.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ViewMineNewItemBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull View divider, @NonNull Switch toggleSwitch,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.divider = divider;
    this.toggleSwitch = toggleSwitch;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, because the annotation does not stop a
    // null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added under parent, and parent itself is passed to bind as the root.
    inflater.inflate(R.layout.view_mine_new_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written; a break on any of them skips the rest and the constructor
    // call.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sw;
      // The result is assigned to a Switch, so the view under this id has to be a Switch or a
      // subclass of it.
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMineNewItemBinding(rootView, ivArrow, ivIcon, divider, toggleSwitch, tvInfo,
          tvTitle);
    }
    // With iv_arrow and iv_icon found but line absent, id holds R.id.line here, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
