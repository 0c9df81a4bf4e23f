/*
 * Wraps item_active_expert: a ConstraintLayout root with a FlowLayout of tags, two TextViews and
 * an avatar image exposed through two fields. inflate builds the view detached, adds it to the
 * parent on request and then calls bind. bind resolves five lookups in order and stops at the
 * first miss, naming that id. Because fl_tags, tv_desc and tv_name are each looked up once and
 * iv_avatar twice, avatarImage and ivAvatar end up as the same view.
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
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

/**
 * A view binding class for the layout file res/layout/item_active_expert.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemActiveExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout tagsLayout;

  /**
   * Set by bind from iv_avatar, the same lookup that fills ivAvatar.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Same view object as avatarImage.
   */
  @NonNull
  public final ImageView ivAvatar;

  private ItemActiveExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout tagsLayout, @NonNull ImageView avatarImage, @NonNull TextView descText,
      @NonNull TextView nameText,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.nameText = nameText;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; addView runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveExpertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is fl_tags, iv_avatar, tv_desc, tv_name, then iv_avatar again. For example, a layout
      // missing both fl_tags and tv_name reports fl_tags.
      id = R.id.fl_tags;
      // The assignment casts the found view to FlowLayout, so a different view type under fl_tags
      // throws ClassCastException.
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Repeats the iv_avatar lookup. It cannot fail once the earlier one passed on the same tree,
      // so it returns the view already held in avatarImage.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after all lookups succeed.
      return new ItemActiveExpertBinding((ConstraintLayout) rootView, tagsLayout, avatarImage,
          descText, nameText, ivAvatar);
    }
    // id holds the lookup that broke out; getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
