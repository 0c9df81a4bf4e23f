/*
 * Binds a list-item layout with a ConstraintLayout root holding two ImageViews, a
 * PriorityLinearLayout and four TextViews. inflate creates the view tree and delegates to bind.
 * bind looks up the seven children by id in a fixed order and stops at the first one not found,
 * throwing a NullPointerException built from that id's resource name. Because later lookups are
 * skipped after the first miss, the message names only one view even when several are absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.PriorityLinearLayout;

public final class ItemCollectOldAgeContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final PriorityLinearLayout titleLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemCollectOldAgeContentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView locationIcon,
      @NonNull ImageView timeIcon, @NonNull PriorityLinearLayout titleLayout,
      @NonNull TextView locationText, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.locationIcon = locationIcon;
    this.timeIcon = timeIcon;
    this.titleLayout = titleLayout;
    this.locationText = locationText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectOldAgeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectOldAgeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is used for addView and must be non-null.
    View root = inflater.inflate(R.layout.item_collect_old_age_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectOldAgeContentItemBinding bind(@NonNull View rootView) {
    // A missing required child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // The root serves as both rootLayout and rootContainer; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id naming the view just missed; for
      // example, with iv_time absent, the block ends at the second step and the message names
      // iv_time.
      id = R.id.iv_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // findChildViewById returns the type expected by the assignment, so a view with this id that
      // is not a PriorityLinearLayout throws ClassCastException here instead of counting as
      // missing.
      PriorityLinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemCollectOldAgeContentItemBinding((ConstraintLayout) rootView, rootContainer,
          locationIcon, timeIcon, titleLayout, locationText, tagText, timeText, titleText);
    }
    // getResourceName gives the full package:type/name form of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
