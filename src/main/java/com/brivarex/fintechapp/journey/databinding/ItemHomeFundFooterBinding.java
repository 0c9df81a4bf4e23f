/*
 * Binds layout item_home_fund_footer, whose root is a LinearLayout, to nine typed fields: two
 * RecyclerViews plus the titles, a more entry and an image around them. inflate builds the tree
 * and passes the root to bind. bind checks the nine ids in a fixed order and stops at the first
 * absent one, throwing NullPointerException with its resource name. Every view found is stored,
 * and nothing is discarded.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Instances are created only by bind, so every field refers to a view under the same root.
 */
public final class ItemHomeFundFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVideoMore;

  @NonNull
  public final LinearLayout llArticleTitle;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvFundArticleBottom;

  @NonNull
  public final RecyclerView rvFundVideoBottom;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvYingMiFooter;

  /**
   * Each parameter is assigned to the field of the same name, one to one; the root is not searched
   * for, only cast.
   */
  private ItemHomeFundFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVideoMore, @NonNull LinearLayout llArticleTitle,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvFundArticleBottom,
      @NonNull RecyclerView rvFundVideoBottom, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvMore, @NonNull TextView tvVideoTitle, @NonNull TextView tvYingMiFooter) {
    this.rootView = rootView;
    this.imgVideoMore = imgVideoMore;
    this.llArticleTitle = llArticleTitle;
    this.rlMore = rlMore;
    this.rvFundArticleBottom = rvFundArticleBottom;
    this.rvFundVideoBottom = rvFundVideoBottom;
    this.tvArticleTitle = tvArticleTitle;
    this.tvMore = tvMore;
    this.tvVideoTitle = tvVideoTitle;
    this.tvYingMiFooter = tvYingMiFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached and its root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the item view, not the parent; the explicit
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_home_fund_footer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each break exits this block with id set to the lookup that failed, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.img_video_more;
      ImageView imgVideoMore = rootView.findViewById(id);
      if (imgVideoMore == null) {
        break missingId;
      }

      id = R.id.ll_article_title;
      LinearLayout llArticleTitle = rootView.findViewById(id);
      if (llArticleTitle == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      // Order decides the error: if both RecyclerViews are missing, only rv_fund_article_bottom is
      // named, because its lookup comes first.
      id = R.id.rv_fund_article_bottom;
      RecyclerView rvFundArticleBottom = rootView.findViewById(id);
      if (rvFundArticleBottom == null) {
        break missingId;
      }

      id = R.id.rv_fund_video_bottom;
      RecyclerView rvFundVideoBottom = rootView.findViewById(id);
      if (rvFundVideoBottom == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_ying_mi_footer;
      TextView tvYingMiFooter = rootView.findViewById(id);
      if (tvYingMiFooter == null) {
        break missingId;
      }

      // The arguments are positional, with several TextViews and two RecyclerViews in a row, so
      // their order must follow the constructor's parameters exactly.
      return new ItemHomeFundFooterBinding((LinearLayout) rootView, imgVideoMore, llArticleTitle,
          rlMore, rvFundArticleBottom, rvFundVideoBottom, tvArticleTitle, tvMore, tvVideoTitle,
          tvYingMiFooter);
    }
    // The numeric id is turned into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
