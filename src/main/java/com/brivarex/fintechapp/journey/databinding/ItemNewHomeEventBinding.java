/*
 * Wraps the item_new_home_event layout in typed fields so callers reach its views without
 * searching the tree again. The inflate methods build the view tree and pass its root to bind.
 * bind looks up the required ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a returned binding has every field non-null. The root also
 * serves as llHomeEvent. containerLayout is found with a search that skips the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemNewHomeEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView imgHomeEvent;

  @NonNull
  public final ImageView imgHomeEventStatus;

  @NonNull
  public final RelativeLayout llHomeEvent;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Unlike the other children, this view is searched for only below the root, so a root that
   * carries the container_layout id does not satisfy it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  private ItemNewHomeEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView imgHomeEvent, @NonNull ImageView imgHomeEventStatus,
      @NonNull RelativeLayout llHomeEvent, @NonNull TextView tvEventContent,
      @NonNull TextView tvEventDate, @NonNull TextView tvStatus,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.imgHomeEvent = imgHomeEvent;
    this.imgHomeEventStatus = imgHomeEventStatus;
    this.llHomeEvent = llHomeEvent;
    this.tvEventContent = tvEventContent;
    this.tvEventDate = tvEventDate;
    this.tvStatus = tvStatus;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attach as false to inflate still lets parent supply layout params, but it returns the
   * layout's own root rather than parent, which is what bind needs. Attaching is then done by
   * hand, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemNewHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeEventBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_home_event;
      // findViewById returns whatever view has this id, cast to the declared type, so a view of
      // another class under img_home_event throws ClassCastException rather than the missing-id
      // error.
      RoundCornerImageView imgHomeEvent = rootView.findViewById(id);
      if (imgHomeEvent == null) {
        break missingId;
      }

      id = R.id.img_home_event_status;
      ImageView imgHomeEventStatus = rootView.findViewById(id);
      if (imgHomeEventStatus == null) {
        break missingId;
      }

      // No lookup here, since the root itself is llHomeEvent; the cast needs the layout root to be
      // a RelativeLayout, or it throws before the later ids are checked.
      RelativeLayout llHomeEvent = (RelativeLayout) rootView;

      id = R.id.tv_event_content;
      TextView tvEventContent = rootView.findViewById(id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = rootView.findViewById(id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.container_layout;
      // ViewBindings.findChildViewById searches each child's subtree but not rootView, whereas the
      // findViewById calls above would also match the root.
      androidx.constraintlayout.widget.ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ItemNewHomeEventBinding((RelativeLayout) rootView, imgHomeEvent,
          imgHomeEventStatus, llHomeEvent, tvEventContent, tvEventDate, tvStatus, containerLayout);
    }
    // Gives a readable name such as "com.brivarex.fintechapp.journey:id/tv_status". When several views
    // are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
