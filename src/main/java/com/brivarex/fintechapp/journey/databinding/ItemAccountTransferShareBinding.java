/*
 * Wraps item_account_transfer_share, whose root FrameLayout doubles as shareLayout, and holds its
 * single required title TextView. inflate creates the view without attaching it, then adds it to
 * the parent only on request. bind resolves the child by id and throws with the resource name if
 * it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout file res/layout/item_account_transfer_share.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemAccountTransferShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root twice.
   */
  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView titleText;

  private ItemAccountTransferShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shareLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTransferShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTransferShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_transfer_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTransferShareBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, before any lookup.
    FrameLayout shareLayout = (FrameLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // tv_title is the only required child, so the error path can only name this id.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAccountTransferShareBinding((FrameLayout) rootView, shareLayout, titleText);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
