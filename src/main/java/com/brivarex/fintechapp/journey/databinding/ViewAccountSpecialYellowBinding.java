/*
 * Binds the view_account_special_yellow layout to three typed child references, a close icon and
 * two text views, behind a LinearLayout root. Inflation goes through inflate into bind, which
 * resolves all three ids before building the object and throws on the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_special_yellow: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountSpecialYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  private ViewAccountSpecialYellowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText,
      @NonNull ImageView closeIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSpecialYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSpecialYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams fitted to parent;
    // addView below then attaches it when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.view_account_special_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSpecialYellowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order action_text, close_icon, title_text, so if several are absent the
      // error names the earliest of them.
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type raises ClassCastException here,
      // after all three lookups passed.
      return new ViewAccountSpecialYellowBinding((LinearLayout) rootView, actionText, closeIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
