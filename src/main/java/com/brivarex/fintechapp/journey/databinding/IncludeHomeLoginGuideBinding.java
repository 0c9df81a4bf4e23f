/*
 * Gives typed access to a LinearLayout-rooted layout with a rounded background image, an image
 * container, a skip text and a title. bind looks up four ids in order, takes the root itself as
 * llContainer, and throws on the first id that is absent. inflate builds the tree and delegates to
 * bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class IncludeHomeLoginGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivLoginGuideBg;

  /**
   * Not looked up by id: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private IncludeHomeLoginGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivLoginGuideBg, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoginGuideBg = ivLoginGuideBg;
    this.llContainer = llContainer;
    this.rlImg = rlImg;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.include_home_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeLoginGuideBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A failed lookup breaks out of this block with id holding the id that failed, skipping the
    // return.
    missingId: {
      id = R.id.iv_login_guide_bg;
      RoundImageView ivLoginGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGuideBg == null) {
        break missingId;
      }

      // The cast runs after the first lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here, and id is not used for that failure.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContainer.
      return new IncludeHomeLoginGuideBinding((LinearLayout) rootView, ivLoginGuideBg, llContainer,
          rlImg, tvSkip, tvTitle);
    }
    // Example: if iv_login_guide_bg and rl_img exist but tv_skip does not, id holds R.id.tv_skip
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
