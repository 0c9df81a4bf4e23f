/*
 * Binds the item_edu_list layout, whose root is a RelativeLayout, to public fields for two image
 * views, four text views and the root itself. inflate produces the view tree and passes it to
 * bind. bind resolves the children by ID in field order and throws if any is absent, so only a
 * complete set reaches the private constructor. The field named layout does not come from a child
 * lookup: it is the root view cast again, so layout and getRoot return the same object.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemEduListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundCornerImageView imgAuthor;

  @NonNull
  public final RoundCornerImageView ivRight;

  /**
   * Same object as root; assigned in bind from the root view, not found by ID.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvBottomAuthor;

  @NonNull
  public final TextView tvBottomDate;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvBottomLittleLabel;

  private ItemEduListBinding(@NonNull RelativeLayout root, @NonNull RoundCornerImageView imgAuthor,
      @NonNull RoundCornerImageView ivRight, @NonNull RelativeLayout layout,
      @NonNull TextView tvBottomAuthor, @NonNull TextView tvBottomDate,
      @NonNull TextView tvBottomDes, @NonNull TextView tvBottomLittleLabel) {
    this.root = root;
    this.imgAuthor = imgAuthor;
    this.ivRight = ivRight;
    this.layout = layout;
    this.tvBottomAuthor = tvBottomAuthor;
    this.tvBottomDate = tvBottomDate;
    this.tvBottomDes = tvBottomDes;
    this.tvBottomLittleLabel = tvBottomLittleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEduListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEduListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent is used only for layout parameters. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.item_edu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEduListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_author;
      RoundCornerImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundCornerImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself becomes layout. This cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining children are
      // searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_bottom_author;
      TextView tvBottomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bottom_date;
      TextView tvBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDate == null) {
        break missingId;
      }

      id = R.id.tv_bottom_des;
      TextView tvBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_little_label;
      TextView tvBottomLittleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLittleLabel == null) {
        break missingId;
      }

      return new ItemEduListBinding((RelativeLayout) rootView, imgAuthor, ivRight, layout,
          tvBottomAuthor, tvBottomDate, tvBottomDes, tvBottomLittleLabel);
    }
    // Reached only by a break, with id set to the child that was not found. For example, it holds
    // R.id.tv_bottom_date when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
