/*
 * Binds layout item_home_event, whose root is a LinearLayout, to twenty-two typed fields. inflate
 * creates the tree and passes its root to bind, which checks the required views in a fixed order
 * and throws on the first missing one. The first nine lookups use findViewById on the root. The
 * rest use ViewBindings.findChildViewById, which searches the root's children and their
 * descendants but never matches the root itself. The private constructor receives every view found
 * but drops clParent, llContent, llTime and the first img_location result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Instances come only from bind, so all twenty-two public fields and the root come from one
 * inflated item.
 */
public final class ItemHomeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivEvent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout eduLayout;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView imgCover;

  /**
   * This field is filled from imgLocationView, the second img_location lookup made with
   * findChildViewById, not from the constructor's imgLocation parameter.
   */
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final LinearLayout llEventItem;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageColumn;

  @NonNull
  public final TextView title;

  /**
   * The parameters imgLocation and imgLocationView both come from the id img_location, and the
   * field takes the latter. clParent, llContent and llTime are accepted only so bind's checks are
   * mirrored here; they are not stored.
   */
  private ItemHomeEventBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView imgLocation, @NonNull RoundCornerImageView ivEvent,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTime, @NonNull TextView tvContent,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType,
      @NonNull TextView contentText,
      @NonNull TextView descriptionText,
      @NonNull LinearLayout eduLayout,
      @NonNull ImageView eventImage,
      @NonNull ImageView imgCover,
      @NonNull ImageView imgLocationView,
      @NonNull TextView introduceText,
      @NonNull LinearLayout llEventItem,
      @NonNull TextView statusText,
      @NonNull TextView timeText,
      @NonNull TextView titleText,
      @NonNull TextView tvTag,
      @NonNull TextView typeText,
      @NonNull TextView description,
      @NonNull ImageView imageColumn,
      @NonNull TextView title) {
    this.description = description;
    this.imageColumn = imageColumn;
    this.title = title;
    this.contentText = contentText;
    this.descriptionText = descriptionText;
    this.eduLayout = eduLayout;
    this.eventImage = eventImage;
    this.imgCover = imgCover;
    this.imgLocation = imgLocationView;
    this.introduceText = introduceText;
    this.llEventItem = llEventItem;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tvTag = tvTag;
    this.typeText = typeText;
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that bind gets the item root instead of the parent, which
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_home_event, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break jumps to the code after this block, with id holding the absent view's id.
    missingId: {
      // These first nine lookups use findViewById, whose search includes the root view itself as
      // well as its descendants.
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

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

      // llContent is the root itself, cast without a lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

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

      // From here on, lookups go through ViewBindings.findChildViewById, which searches only below
      // the root. It returns null when the root is not a ViewGroup, and that case is reported as a
      // missing view.
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.edu_layout;
      LinearLayout eduLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduLayout == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Repeats the img_location id from the earlier lookup, this time with the child-only search.
      // Both lookups must succeed for bind to return, and the public field keeps this second
      // result.
      id = R.id.img_location;
      ImageView imgLocationView = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationView == null) {
        break missingId;
      }

      id = R.id.introduce_text;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.ll_event_item;
      LinearLayout llEventItem = ViewBindings.findChildViewById(rootView, id);
      if (llEventItem == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_column;
      ImageView imageColumn = ViewBindings.findChildViewById(rootView, id);
      if (imageColumn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The twenty-seven arguments are positional and many are TextViews, so the order must match
      // the constructor's parameter list; a swapped pair compiles but binds the wrong text.
      return new ItemHomeEventBinding((LinearLayout) rootView, clParent, imgLocation, ivEvent,
          llContent, llTime, tvContent, tvStatus, tvTime, tvTitle, tvType, contentText, descriptionText, eduLayout, eventImage, imgCover, imgLocationView, introduceText, llEventItem, statusText, timeText, titleText, tvTag, typeText, description, imageColumn, title);
    }
    // getResourceName reports the missing id as its package:type/entry name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
