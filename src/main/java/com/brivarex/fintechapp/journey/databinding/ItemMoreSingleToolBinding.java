/*
 * Holds the views of an item_more_single_tool row: a LinearLayout root with one image and one
 * title text. inflate builds the view tree and delegates to bind. bind finds both children by id
 * and either returns a complete binding or throws, naming the first id it could not find.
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
 * View binding for item_more_single_tool: the views of that layout that the code reaches, by id.
 */
public final class ItemMoreSingleToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private ItemMoreSingleToolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSingleToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached;
    // adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSingleToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and that call
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_more_single_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSingleToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemMoreSingleToolBinding((LinearLayout) rootView, ivImg, tvTitle);
    }
    // Example: if iv_img is absent, the break happens before tv_title is tried, so the message
    // gives iv_img's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
