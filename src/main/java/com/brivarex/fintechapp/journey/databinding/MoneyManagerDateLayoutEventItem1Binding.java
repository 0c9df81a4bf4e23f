/*
 * Binds money_manager_date_layout_event_item1, whose root is a ConstraintLayout, to six required
 * children: three TextViews and three ImageViews. Each inflate overload passes the new root to
 * bind. bind finds the children in a fixed order and throws a NullPointerException naming the
 * first missing one instead of returning a partial holder.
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

public final class MoneyManagerDateLayoutEventItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView eventContentLabel;

  @NonNull
  public final TextView eventTagLabel;

  @NonNull
  public final TextView eventTitleLabel;

  /**
   * mRemindImg and remindImage are distinct required lookups under R.id.mRemindImg and
   * R.id.remind_image, so a layout that has only one of them fails bind.
   */
  @NonNull
  public final ImageView mRemindImg;

  @NonNull
  public final ImageView remindImage;

  /**
   * Only bind invokes this, after each child passed its null check, so all six child fields are
   * non-null.
   */
  private MoneyManagerDateLayoutEventItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull TextView eventContentLabel,
      @NonNull TextView eventTagLabel, @NonNull TextView eventTitleLabel,
      @NonNull ImageView mRemindImg,
      @NonNull ImageView remindImage) {
    this.remindImage = remindImage;
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.eventContentLabel = eventContentLabel;
    this.eventTagLabel = eventTagLabel;
    this.eventTitleLabel = eventTitleLabel;
    this.mRemindImg = mRemindImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerDateLayoutEventItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerDateLayoutEventItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this call returns the item root. Whether it joins parent
    // is decided by attachToParent, and true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.money_manager_date_layout_event_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerDateLayoutEventItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a check fails it holds the id that failed. For
    // example, if imageView22 is found but mEventContentLabel is not, the exception text names
    // mEventContentLabel.
    missingId: {
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id = R.id.imageView22);
      if (imageView22 == null) {
        break missingId;
      }

      TextView eventContentLabel = ViewBindings.findChildViewById(rootView, id = R.id.mEventContentLabel);
      if (eventContentLabel == null) {
        break missingId;
      }

      TextView eventTagLabel = ViewBindings.findChildViewById(rootView, id = R.id.mEventTagLabel);
      if (eventTagLabel == null) {
        break missingId;
      }

      TextView eventTitleLabel = ViewBindings.findChildViewById(rootView, id = R.id.mEventTitleLabel);
      if (eventTitleLabel == null) {
        break missingId;
      }

      ImageView mRemindImg = ViewBindings.findChildViewById(rootView, id = R.id.mRemindImg);
      if (mRemindImg == null) {
        break missingId;
      }

      // The id is set in a separate statement before the search; failure handling is unchanged.
      id = R.id.remind_image;
      ImageView remindImage = ViewBindings.findChildViewById(rootView, id);
      if (remindImage == null) {
        break missingId;
      }

      return new MoneyManagerDateLayoutEventItem1Binding((ConstraintLayout) rootView, imageView22,
          eventContentLabel, eventTagLabel, eventTitleLabel, mRemindImg, remindImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
