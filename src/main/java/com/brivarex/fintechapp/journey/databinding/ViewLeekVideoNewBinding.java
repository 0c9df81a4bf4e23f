/*
 * Wraps the view_leek_video_new layout in a typed holder for its LinearLayout root and ten
 * children: a CardView, two images, a LinearLayout group, a RecyclerView and five texts. The
 * inflate overloads inflate the layout, attach it when asked and pass the root to bind. bind
 * resolves the children one after another and exits at the first one it cannot find. Only after
 * all ten are found does it call the private constructor, so each public field of a returned
 * instance is set and non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_leek_video_new: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the view under cv_single must be a CardView or its subclass; any other
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final CardView cvSingle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the LinearLayout under more_group; tvMore is looked up separately and may sit inside it
   * or elsewhere under the root.
   */
  @NonNull
  public final LinearLayout moreGroup;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only by bind once every lookup has passed; five parameters are TextView, so
   * the call in bind must keep them in this order, as a swap would compile and bind the wrong
   * views.
   */
  private ViewLeekVideoNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSingle,
      @NonNull ImageView ivHead,
      @NonNull ImageView ivImg,
      @NonNull LinearLayout moreGroup,
      @NonNull RecyclerView rvVideo,
      @NonNull TextView tvDuration,
      @NonNull TextView tvMore,
      @NonNull TextView tvName,
      @NonNull TextView tvReadCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSingle = cvSingle;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.moreGroup = moreGroup;
    this.rvVideo = rvVideo;
    this.tvDuration = tvDuration;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the inflater only takes layout params from parent; the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_leek_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekVideoNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The ids are tried in the order written, and id keeps the last one tried. For example, with
    // cv_single present and iv_head absent, the break leaves id at R.id.iv_head, and iv_img
    // through tv_title are never checked.
    missingId: {
      id = R.id.cv_single;
      CardView cvSingle = ViewBindings.findChildViewById(rootView, id);
      if (cvSingle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.more_group;
      LinearLayout moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      id = R.id.rv_video;
      // The found view is cast to RecyclerView on assignment, so a view of another class under
      // rv_video throws ClassCastException here, not the missing-view error.
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are resolved, so a missing child is reported
      // even when the root is also of the wrong class.
      return new ViewLeekVideoNewBinding((LinearLayout) rootView, cvSingle, ivHead, ivImg, moreGroup, rvVideo, tvDuration, tvMore, tvName, tvReadCount, tvTitle);
    }
    // Only a break reaches this point, so id names exactly the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
