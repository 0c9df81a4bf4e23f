/*
 * Binds the fragment_image_item layout to typed fields: a top container, two rounded images and
 * three texts, all inside a NestedScrollView root. The inflate overloads load the layout without
 * attaching, add it to the parent on request, and pass the root to bind. bind checks each child by
 * ID and builds the holder only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing ID. The instance only keeps these references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class FragmentImageItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final RoundImageView ivPwpHead;

  @NonNull
  public final TextView tvBottomDescHint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint1;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private FragmentImageItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTopView, @NonNull RoundImageView ivContent,
      @NonNull RoundImageView ivPwpHead, @NonNull TextView tvBottomDescHint,
      @NonNull TextView tvDesc, @NonNull TextView tvHint1) {
    this.rootView = rootView;
    this.clTopView = clTopView;
    this.ivContent = ivContent;
    this.ivPwpHead = ivPwpHead;
    this.tvBottomDescHint = tvBottomDescHint;
    this.tvDesc = tvDesc;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root whose layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's own root is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_image_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
    // Every lookup sets id first, so when a null result breaks out of the block, id names the view
    // that was missing. For example, if tv_desc is absent after four successes, the exception
    // names tv_desc.
    missingId: {
      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_pwp_head;
      RoundImageView ivPwpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPwpHead == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc_hint;
      TextView tvBottomDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescHint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws a
      // ClassCastException.
      return new FragmentImageItemBinding((NestedScrollView) rootView, clTopView, ivContent,
          ivPwpHead, tvBottomDescHint, tvDesc, tvHint1);
    }
    // getResourceName yields the full "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
