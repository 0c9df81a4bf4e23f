/*
 * Wraps the item_service_intro_child layout as a title TextView and a description of the project's
 * HtmlTextView type. inflate builds the tree and passes it to bind. bind finds desc_tv and then
 * title_tv, throws naming the first one absent, and casts the root to LinearLayout before
 * constructing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

/**
 * View binding for item_service_intro_child: the views of that layout that the code reaches, by id.
 */
public final class ItemServiceIntroChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView descTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, reached only from bind once both views were found.
   */
  private ItemServiceIntroChildBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView descTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceIntroChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceIntroChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params, and attaching is done by hand. attachToParent
    // true therefore needs a non-null parent, and the root stays attached even if bind then
    // throws.
    View root = inflater.inflate(R.layout.item_service_intro_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceIntroChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.desc_tv;
      // The assignment casts the generic lookup result, so desc_tv must be an HtmlTextView or a
      // subclass; a plain TextView there throws ClassCastException.
      HtmlTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemServiceIntroChildBinding((LinearLayout) rootView, descTv, titleTv);
    }
    // If desc_tv is missing, title_tv is never looked up and the message names desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
