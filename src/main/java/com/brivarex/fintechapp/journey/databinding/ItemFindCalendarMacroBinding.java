/*
 * Binds the item_find_calendar_macro layout to typed fields, covering its main body, title, time,
 * rating bar, nation name and icon, value texts and subscription notification views. The inflate
 * overloads create the tree from the layout resource and always finish in bind. bind checks twelve
 * required children in a fixed order and stops at the first one not found, throwing a
 * NullPointerException with that view's resource name; otherwise it wraps the root together with
 * every child it found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindCalendarMacroBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the view handed to bind, which must be a ConstraintLayout
   * or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final ImageView subscriptionNotificationIcon;

  @NonNull
  public final ImageView nationalIcon;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final LinearLayout subscriptionNotificationLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView expectedValue;

  @NonNull
  public final TextView frontValue;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView nationName;

  @NonNull
  public final TextView nowValue;

  private ItemFindCalendarMacroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainBody, @NonNull ImageView subscriptionNotificationIcon,
      @NonNull ImageView nationalIcon, @NonNull LinearLayout buttonBar,
      @NonNull LinearLayout subscriptionNotificationLayout, @NonNull RatingBar ratingBar,
      @NonNull TextView expectedValue, @NonNull TextView frontValue, @NonNull TextView itemTitle,
      @NonNull TextView time, @NonNull TextView nationName, @NonNull TextView nowValue) {
    this.rootView = rootView;
    this.mainBody = mainBody;
    this.subscriptionNotificationIcon = subscriptionNotificationIcon;
    this.nationalIcon = nationalIcon;
    this.buttonBar = buttonBar;
    this.subscriptionNotificationLayout = subscriptionNotificationLayout;
    this.ratingBar = ratingBar;
    this.expectedValue = expectedValue;
    this.frontValue = frontValue;
    this.itemTitle = itemTitle;
    this.time = time;
    this.nationName = nationName;
    this.nowValue = nowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindCalendarMacroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent; the caller gets a detached root with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCalendarMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false keeps the
    // root from attaching, leaving that to the explicit addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_calendar_macro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCalendarMacroBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: any null lookup breaks here and skips the
    // return, and id keeps the last value assigned, which is the id of the absent view. For
    // example, if the rating bar is missing, the five earlier lookups pass, id holds
    // R.id.ratingBar and the message names it.
    missingId: {
      id = R.id.cv_find_calendar_macro_main_body;
      ConstraintLayout mainBody = rootView.findViewById(id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_macro_subscription_notification;
      ImageView subscriptionNotificationIcon = rootView.findViewById(id);
      if (subscriptionNotificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_find_calendar_national;
      ImageView nationalIcon = rootView.findViewById(id);
      if (nationalIcon == null) {
        break missingId;
      }

      id = R.id.lv_find_calendar_macro_button_bar;
      LinearLayout buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.lv_find_calendar_macro_subscription_notification;
      LinearLayout subscriptionNotificationLayout = rootView.findViewById(id);
      if (subscriptionNotificationLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_expected_value;
      TextView expectedValue = rootView.findViewById(id);
      if (expectedValue == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_front_value;
      TextView frontValue = rootView.findViewById(id);
      if (frontValue == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_macro_item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_macro_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_nation_name;
      TextView nationName = rootView.findViewById(id);
      if (nationName == null) {
        break missingId;
      }

      id = R.id.tv_find_calendar_now_value;
      TextView nowValue = rootView.findViewById(id);
      if (nowValue == null) {
        break missingId;
      }

      // Several arguments share a type, so passing them in a different order would still compile
      // while mixing up which widget each field points to.
      return new ItemFindCalendarMacroBinding((ConstraintLayout) rootView, mainBody,
          subscriptionNotificationIcon, nationalIcon, buttonBar, subscriptionNotificationLayout,
          ratingBar, expectedValue, frontValue, itemTitle, time, nationName, nowValue);
    }
    // Only reached after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
