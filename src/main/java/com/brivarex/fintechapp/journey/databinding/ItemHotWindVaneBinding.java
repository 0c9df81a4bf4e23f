/*
 * Wraps the R.layout.item_hot_wind_vane layout, rooted at a LinearLayout, in a holder of typed
 * view references: an image, two nested LinearLayouts, three TextViews and the root itself.
 * inflate builds the view tree and hands it to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up six children in a fixed order and fails fast with a
 * NullPointerException naming the first missing id.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemHotWindVaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * The same object as rootView. bind sets it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Bound to R.id.tv_content, not to an id named content. info and tags likewise map to
   * R.id.tv_info and R.id.tv_tags, so search the layout by those ids.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView tags;

  @NonNull
  public final LinearLayout wrapperLayout;

  private ItemHotWindVaneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivImg, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout root, @NonNull TextView content, @NonNull TextView info,
      @NonNull TextView tags,
      @NonNull LinearLayout wrapperLayout) {
    // Assignment order has no effect, since each final field is set exactly once before the
    // constructor returns.
    this.wrapperLayout = wrapperLayout;
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.root = root;
    this.content = content;
    this.info = info;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWindVaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWindVaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_wind_vane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWindVaneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundCornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // Taken by cast between two lookups, so if rootView is not a LinearLayout this throws
      // ClassCastException even when the later children are present.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.wrapper_layout;
      LinearLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLayout == null) {
        break missingId;
      }

      return new ItemHotWindVaneBinding((LinearLayout) rootView, ivImg, llLeft, root, content,
          info, tags, wrapperLayout);
    }
    // Reached only by break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
