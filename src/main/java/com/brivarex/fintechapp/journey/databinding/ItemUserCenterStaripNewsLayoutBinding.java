/*
 * Binds the item_user_center_starip_news_layout layout under a ConstraintLayout root: an included
 * sub-layout wrapped in its own LayoutIdeaItemImgBinding, plus two text views. bind finds the
 * include first, converts it, then looks up the two text views and throws on the first absent id.
 * The inflate overloads only create the tree and pass it to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemUserCenterStaripNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view under include_more_img, of the same include binding type the idea
   * item uses.
   */
  @NonNull
  public final LayoutIdeaItemImgBinding includeMoreImg;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTimeAndViewCount;

  private ItemUserCenterStaripNewsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIdeaItemImgBinding includeMoreImg, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvTimeAndViewCount) {
    this.rootView = rootView;
    this.includeMoreImg = includeMoreImg;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTimeAndViewCount = tvTimeAndViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterStaripNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterStaripNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_starip_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterStaripNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_more_img;
      View includeMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (includeMoreImg == null) {
        break missingId;
      }
      // The nested bind runs before tv_news_title and tv_time_and_view_count are looked up, so a
      // failure inside it surfaces first even if those views are also missing.
      LayoutIdeaItemImgBinding binding_includeMoreImg = LayoutIdeaItemImgBinding.bind(includeMoreImg);

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_and_view_count;
      TextView tvTimeAndViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndViewCount == null) {
        break missingId;
      }

      return new ItemUserCenterStaripNewsLayoutBinding((ConstraintLayout) rootView,
          binding_includeMoreImg, tvNewsTitle, tvTimeAndViewCount);
    }
    // Example: with the include present and tv_time_and_view_count absent, id was last set to
    // R.id.tv_time_and_view_count, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
