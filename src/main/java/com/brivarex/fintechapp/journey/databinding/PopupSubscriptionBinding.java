/*
 * Binds the popup_subscription layout, whose root is a LinearLayout, to two text views for
 * cancelling and changing a subscription. inflate builds the tree and passes its root to bind.
 * bind finds both views by id and throws, naming the first missing id, before any instance is
 * created.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.tv_cancel_subscription; changeSubscription maps to R.id.tv_change_subscription
   * in the same way.
   */
  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final TextView changeSubscription;

  private PopupSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSubscription, @NonNull TextView changeSubscription) {
    this.rootView = rootView;
    this.cancelSubscription = cancelSubscription;
    this.changeSubscription = changeSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.popup_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and reaches the exception, with id still
    // set to the missing view.
    missingId: {
      id = R.id.tv_cancel_subscription;
      TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_change_subscription;
      TextView changeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (changeSubscription == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; a different root type fails this cast.
      return new PopupSubscriptionBinding((LinearLayout) rootView, cancelSubscription,
          changeSubscription);
    }
    // For example, if only the change view is absent, the cancel lookup passes and the message
    // names the tv_change_subscription entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
