/*
 * Gives typed access to the views of the event_mode_select_dialog layout. The layout holds two
 * image views, four text views and two plain views under a FrameLayout root. Both inflate
 * overloads end in bind, which looks up each child by id and calls the private constructor only
 * after all are found. As a result, every public field of a returned binding is set. If any id is
 * absent, the lookup stops and bind throws a NullPointerException naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class EventModeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvNoSeat;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwOffline;

  @NonNull
  public final View vwOnline;

  private EventModeSelectDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOffline,
      @NonNull ImageView ivOnline, @NonNull TextView tvNoSeat, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvTitle, @NonNull View vwOffline,
      @NonNull View vwOnline) {
    this.rootView = rootView;
    this.ivOffline = ivOffline;
    this.ivOnline = ivOnline;
    this.tvNoSeat = tvNoSeat;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.vwOffline = vwOffline;
    this.vwOnline = vwOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventModeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and takes no layout params from
    // a parent. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventModeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout params. The add happens on the next line, and with attachToParent true a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.event_mode_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventModeSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a break leaves this block, id holds the
    // first id not found, in the order listed here.
    missingId: {
      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_no_seat;
      TextView tvNoSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSeat == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_offline;
      View vwOffline = ViewBindings.findChildViewById(rootView, id);
      if (vwOffline == null) {
        break missingId;
      }

      id = R.id.vw_online;
      View vwOnline = ViewBindings.findChildViewById(rootView, id);
      if (vwOnline == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root type gives a
      // ClassCastException here.
      return new EventModeSelectDialogBinding((FrameLayout) rootView, ivOffline, ivOnline, tvNoSeat,
          tvOffline, tvOnline, tvTitle, vwOffline, vwOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
