/*
 * Wraps the itemview_wealth_newbie_second_page layout around a LinearLayout root and exposes its
 * one ImageView child, sivPost, found under the id siv_post. Inflating passes the fresh root to
 * bind, which builds the binding only once that child is found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for itemview_wealth_newbie_second_page: the views of that layout that the code reaches, by id.
 */
public final class ItemviewWealthNewbieSecondPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sivPost;

  private ItemviewWealthNewbieSecondPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sivPost) {
    this.rootView = rootView;
    this.sivPost = sivPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewWealthNewbieSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewWealthNewbieSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it. The addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.itemview_wealth_newbie_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewWealthNewbieSecondPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.siv_post;
      ImageView sivPost = ViewBindings.findChildViewById(rootView, id);
      if (sivPost == null) {
        break missingId;
      }

      // rootView is cast, not checked; a root other than a LinearLayout throws ClassCastException
      // here.
      return new ItemviewWealthNewbieSecondPageBinding((LinearLayout) rootView, sivPost);
    }
    // getResourceName turns the int id of siv_post into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
