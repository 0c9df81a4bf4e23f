/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root instead of a new view. Both public view fields come from the id
 * tv_notification, once typed as the marquee widget and once as a plain TextView, so they hold the
 * same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.vip.widget.HorScrollMarqueeTextview;

public final class ItemVipNotificationTxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorScrollMarqueeTextview notificationText;

  @NonNull
  public final android.widget.TextView tvNotification;

  private ItemVipNotificationTxBinding(@NonNull View rootView,
      @NonNull HorScrollMarqueeTextview notificationText,
      @NonNull android.widget.TextView tvNotification) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNotificationTxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException naming parent, since this layout can only be
    // inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent. Its
    // return value is not kept because bind then searches parent itself for the children.
    inflater.inflate(R.layout.item_vip_notification_tx, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemVipNotificationTxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.tv_notification;
      // The generic lookup casts to the declared type at this assignment, so a tv_notification
      // view of another class fails here with ClassCastException.
      HorScrollMarqueeTextview notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      // Looks up the id already resolved above, so it returns the same view and passes whenever
      // the first lookup did.
      android.widget.TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new ItemVipNotificationTxBinding(rootView, notificationText, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
