/*
 * Gives typed access to twelve children of an inflated item_all_search_recommend_bottom tree: one
 * ImageView, five row containers and six TextViews. The inflate overloads funnel into bind, which
 * looks each child up below the root in a fixed order and builds the holder only when all are
 * present. The rows mix widget types: ll_five and ll_four are plain LinearLayouts, while ll_one,
 * ll_three and llTwo are LinearLayoutCompat. Each declared type has to match what the layout
 * places under that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_all_search_recommend_bottom: the views of that layout that the code reaches, by id.
 */
public final class ItemAllSearchRecommendBottomBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it receives to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llOne;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llThree;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTwo;

  @NonNull
  public final android.widget.TextView tvFive;

  @NonNull
  public final android.widget.TextView tvFour;

  @NonNull
  public final android.widget.TextView tvOne;

  @NonNull
  public final android.widget.TextView tvSeeMore;

  @NonNull
  public final android.widget.TextView tvThree;

  @NonNull
  public final android.widget.TextView tvTwo;

  /**
   * Private, so a holder only exists after bind has found all twelve children.
   */
  private ItemAllSearchRecommendBottomBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.ImageView ivTop,
      @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFour,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llOne,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llThree,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llTwo,
      @NonNull android.widget.TextView tvFive,
      @NonNull android.widget.TextView tvFour,
      @NonNull android.widget.TextView tvOne,
      @NonNull android.widget.TextView tvSeeMore,
      @NonNull android.widget.TextView tvThree,
      @NonNull android.widget.TextView tvTwo) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeeMore = tvSeeMore;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchRecommendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchRecommendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_all_search_recommend_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchRecommendBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order of checks: iv_top, ll_five, ll_four, ll_one, ll_three, llTwo, tvFive, tv_four,
      // tv_one, tv_see_more, tv_three, tv_two. The first one absent is the only one reported.
      id = R.id.iv_top;
      android.widget.ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      // The found view is cast to LinearLayoutCompat on assignment. A plain LinearLayout under
      // this id would throw ClassCastException rather than the missing-view error.
      androidx.appcompat.widget.LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      androidx.appcompat.widget.LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its snake_case neighbours, and must match the
      // layout's spelling exactly for the lookup to succeed.
      id = R.id.llTwo;
      androidx.appcompat.widget.LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // Also a camel-case id. Like llTwo, if it is absent the exception names it as written in the
      // resources.
      id = R.id.tvFive;
      android.widget.TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      android.widget.TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      android.widget.TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // For example, a layout lacking both tv_see_more and tv_two breaks here, and the message
      // names tv_see_more only.
      id = R.id.tv_see_more;
      android.widget.TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_three;
      android.widget.TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      android.widget.TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All twelve lookups returned non-null to get here, so every public field holds a view.
      return new ItemAllSearchRecommendBottomBinding((LinearLayout) rootView, ivTop, llFive, llFour, llOne, llThree, llTwo, tvFive, tvFour, tvOne, tvSeeMore, tvThree, tvTwo);
    }
    // id holds the last id assigned, which is the one whose lookup failed, and getResourceName
    // turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
