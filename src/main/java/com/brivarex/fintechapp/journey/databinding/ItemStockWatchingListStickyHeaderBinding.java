/*
 * Binds the sticky header row of a stock watch list. It inflates the
 * item_stock_watching_list_sticky_header layout, finds the flag image, time block, divider,
 * timeline and day and week labels by ID, and keeps them as final fields. Both inflate overloads
 * end in bind. bind either builds the object with every view present or throws, naming the first
 * ID it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemStockWatchingListStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final View spaceDivider;

  @NonNull
  public final View timeline;

  @NonNull
  public final TextView tvHeaderDay;

  @NonNull
  public final TextView tvHeaderWeek;

  private ItemStockWatchingListStickyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlag, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayoutCompat layoutTime, @NonNull View spaceDivider, @NonNull View timeline,
      @NonNull TextView tvHeaderDay, @NonNull TextView tvHeaderWeek) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.headerLayout = headerLayout;
    this.layoutTime = layoutTime;
    this.spaceDivider = spaceDivider;
    this.timeline = timeline;
    this.tvHeaderDay = tvHeaderDay;
    this.tvHeaderWeek = tvHeaderWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockWatchingListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockWatchingListStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is left
    // to the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stock_watching_list_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockWatchingListStickyHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run in field order, and each assigns id before searching, so after a break id holds
    // the first ID not found. For example, if iv_flag exists but layout_time does not, the message
    // names layout_time.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout fails here with ClassCastException, before the
      // remaining lookups run.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.space_divider;
      View spaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceDivider == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_header_day;
      TextView tvHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDay == null) {
        break missingId;
      }

      id = R.id.tv_header_week;
      TextView tvHeaderWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderWeek == null) {
        break missingId;
      }

      return new ItemStockWatchingListStickyHeaderBinding((RelativeLayout) rootView, ivFlag,
          headerLayout, layoutTime, spaceDivider, timeline, tvHeaderDay, tvHeaderWeek);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
