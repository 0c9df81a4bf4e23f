/*
 * Binds the item_filter_calendar_event_list layout to code. inflate builds the row view, may
 * attach it to a parent, and then hands it to bind. bind looks up nine child ids in a fixed order
 * and throws on the first one that is absent. The private constructor receives every resolved view
 * but stores only the root LinearLayout, so getRoot is the one view this binding exposes.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemFilterCalendarEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFilterCalendarEventListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocation, @NonNull RoundCornerImageView ivEvent,
      @NonNull ImageView ivFocus, @NonNull LinearLayout llBottom, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCalendarEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCalendarEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, and attach stays false
    // so the call returns the layout's own root. With attach set to true, LayoutInflater would
    // return the parent instead, and bind could not use that.
    View root = inflater.inflate(R.layout.item_filter_calendar_event_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCalendarEventListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that lookup's id. Only
    // the first absent view in this order is reported. Reaching the return skips the throw below.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_event;
      RoundCornerImageView ivEvent = rootView.findViewById(id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The root itself serves as rootLayout without a lookup. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFilterCalendarEventListBinding((LinearLayout) rootView, imgLocation, ivEvent,
          ivFocus, llBottom, rootLayout, tvContent, tvStatus, tvTime, tvTitle, tvType);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tv_time is reported by a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
