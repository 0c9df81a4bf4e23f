/*
 * Binds the item_winner_list layout, a RelativeLayout with an award title text and a phone text.
 * The inflate methods build the view and call bind, which can also take an existing root. bind
 * treats the root itself as the container field, then looks up tv_award_title and tv_phone in that
 * order. If either is missing, it throws with that id's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWinnerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as the root view. bind assigns it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvPhone;

  private ItemWinnerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvAwardTitle,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.container = container;
    this.tvAwardTitle = tvAwardTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is done separately so
    // bind gets the item root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws a
      // ClassCastException before any child lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_award_title;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as container.
      return new ItemWinnerListBinding((RelativeLayout) rootView, container, tvAwardTitle, tvPhone);
    }
    // With tv_award_title absent, the message names tv_award_title, and tv_phone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
