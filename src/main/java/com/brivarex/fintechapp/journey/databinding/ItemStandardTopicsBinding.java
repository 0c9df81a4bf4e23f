/*
 * Gives typed access to six child views of the item_standard_topics layout: four TextViews and two
 * ImageViews. Both inflate overloads end in bind, which can also be called on an existing root.
 * bind finds each view by id, throws NullPointerException naming the first id it cannot find, and
 * casts the root to LinearLayout. The object only holds these references.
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
 * View binding for item_standard_topics: the views of that layout that the code reaches, by id.
 */
public final class ItemStandardTopicsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView ivStandardTopicsMediaAvatar;

  @NonNull
  public final ImageView ivStandardTopicsVideo;

  @NonNull
  public final TextView mediaNameText;

  @NonNull
  public final TextView readsNumberText;

  @NonNull
  public final TextView titleText;

  private ItemStandardTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText,
      @NonNull ImageView ivStandardTopicsMediaAvatar,
      @NonNull ImageView ivStandardTopicsVideo,
      @NonNull TextView mediaNameText,
      @NonNull TextView readsNumberText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.ivStandardTopicsMediaAvatar = ivStandardTopicsMediaAvatar;
    this.ivStandardTopicsVideo = ivStandardTopicsVideo;
    this.mediaNameText = mediaNameText;
    this.readsNumberText = readsNumberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater cannot build layout parameters for the root,
    // so a container must assign them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent; the parent, when given, still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.item_standard_topics, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; the view is added before
    // bind runs, so if a child is missing the exception comes with the view already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardTopicsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so that, when a check breaks out of this block, it still holds
    // the id that was not found.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iv_standard_topics_media_avatar;
      ImageView ivStandardTopicsMediaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardTopicsMediaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_standard_topics_video;
      ImageView ivStandardTopicsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardTopicsVideo == null) {
        break missingId;
      }

      id = R.id.media_name_text;
      TextView mediaNameText = ViewBindings.findChildViewById(rootView, id);
      if (mediaNameText == null) {
        break missingId;
      }

      id = R.id.reads_number_text;
      TextView readsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (readsNumberText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException even when all six children exist.
      return new ItemStandardTopicsBinding((LinearLayout) rootView, dateText, ivStandardTopicsMediaAvatar, ivStandardTopicsVideo, mediaNameText, readsNumberText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
