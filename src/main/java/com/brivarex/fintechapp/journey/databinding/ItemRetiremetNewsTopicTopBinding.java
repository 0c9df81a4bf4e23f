/*
 * Binds the item_retiremet_news_topic_top layout to typed fields. The inflate overloads build the
 * tree with no attachment and pass its root to bind. bind looks up four required children in order
 * and throws with the missing child's resource name if any lookup fails. The root serves both as
 * the binding root and as containerLayout, so it must be a LinearLayout.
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
 * Only bind creates instances, so all fields are non-null.
 */
public final class ItemRetiremetNewsTopicTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView topicText;

  /**
   * Only stores the views; bind performs every check first.
   */
  private ItemRetiremetNewsTopicTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topicImage, @NonNull LinearLayout aboutLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView descriptionText,
      @NonNull TextView topicText) {
    this.rootView = rootView;
    this.topicImage = topicImage;
    this.aboutLayout = aboutLayout;
    this.containerLayout = containerLayout;
    this.descriptionText = descriptionText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetiremetNewsTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemRetiremetNewsTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_retiremet_news_topic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetiremetNewsTopicTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in place for the
      // message.
      id = R.id.iv_topic;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      // No lookup is needed here: containerLayout is the root view itself, and a root that is not
      // a LinearLayout throws ClassCastException at this cast.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as containerLayout.
      return new ItemRetiremetNewsTopicTopBinding((LinearLayout) rootView, topicImage, aboutLayout,
          containerLayout, descriptionText, topicText);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
