/*
 * Binds the view_live_show_pk layout to typed fields, so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each required child by id, wraps the included lottery section in its own binding, and calls the
 * private constructor only when every lookup succeeds. If any id is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order. All fields are final and set
 * once. The pairs expand/tvExpand and title/tvTitle are filled from the same ids, so each pair
 * refers to one view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the {@link R.layout#view_live_show_pk} view
 * layout.
 */
public final class ViewLiveShowPkBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayoutCompat. It is private and reached
   * only through getRoot. Unlike the other fields it is not looked up by id, so it can never cause
   * a missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * The {@link ImageFilterView} view in the layout.
   */
  @NonNull
  public final ImageFilterView ivArrow;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView leftAll;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView rightAll;

  /**
   * The layout binding for the included {@code liveshow_lottery} view.
   */
  @NonNull
  public final IncludeLiveshowLotteryBinding lottery;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat content;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat ending;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llEndingLeftFl;

  /**
   * The {@link ImageFilterView} view in the layout.
   */
  @NonNull
  public final ImageFilterView llEndingLeftFlLeftEnd;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView endingLeftFlLeftMiddle;

  /**
   * The {@link ImageFilterView} view in the layout.
   */
  @NonNull
  public final ImageFilterView llEndingLeftFlLeftStart;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat endingNoVoteRoot;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llEndingRightFl;

  /**
   * The {@link ImageFilterView} view in the layout.
   */
  @NonNull
  public final ImageFilterView llEndingRightFlRightEnd;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView endingRightFlRightMiddle;

  /**
   * The {@link ImageFilterView} view in the layout.
   */
  @NonNull
  public final ImageFilterView llEndingRightFlRightStart;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat endingRoot;

  /**
   * The {@link RelativeLayout} view in the layout.
   */
  @NonNull
  public final RelativeLayout endingTopRl;

  /**
   * The {@link ImageView} view in the layout.
   */
  @NonNull
  public final ImageView endingTopRlLeftIcon;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView endingTopRlLeftNumber;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView endingTopRlLeftText;

  /**
   * The {@link ImageView} view in the layout.
   */
  @NonNull
  public final ImageView endingTopRlRightIcon;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView endingTopRlRightNumber;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView endingTopRlRightText;

  /**
   * The {@link LinearLayoutCompat} view in the layout.
   */
  @NonNull
  public final LinearLayoutCompat noSelectNoEnding;

  /**
   * The {@link FrameLayout} view in the layout.
   */
  @NonNull
  public final FrameLayout noSelectNoEndingLeftFl;

  /**
   * The {@link FrameLayout} view in the layout.
   */
  @NonNull
  public final FrameLayout noSelectNoEndingRightFl;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView expand;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView leftContent;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView leftContentBottom;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView rightContent;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView rightContentBottom;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView title;

  /**
   * Found by R.id.lottery_layout and typed as the platform LinearLayout, unlike the other
   * containers here, which are LinearLayoutCompat. bind requires it, so a layout without that id
   * fails before any instance exists.
   */
  @NonNull
  public final android.widget.LinearLayout lotteryLayout;

  /**
   * Looked up with R.id.tv_expand, the same id used for expand, so both fields hold the view that
   * the lookup returns for that id.
   */
  @NonNull
  public final TextView tvExpand;

  /**
   * Looked up with R.id.tv_title, the same id used for title, so it and title hold the view found
   * for that one id.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewLiveShowPkBinding(@NonNull LinearLayoutCompat root, @NonNull ImageFilterView ivArrow,
      @NonNull TextView leftAll, @NonNull TextView rightAll,
      @NonNull IncludeLiveshowLotteryBinding lottery, @NonNull LinearLayoutCompat content,
      @NonNull LinearLayoutCompat ending, @NonNull LinearLayoutCompat llEndingLeftFl,
      @NonNull ImageFilterView llEndingLeftFlLeftEnd, @NonNull TextView endingLeftFlLeftMiddle,
      @NonNull ImageFilterView llEndingLeftFlLeftStart,
      @NonNull LinearLayoutCompat endingNoVoteRoot,
      @NonNull LinearLayoutCompat llEndingRightFl, @NonNull ImageFilterView llEndingRightFlRightEnd,
      @NonNull TextView endingRightFlRightMiddle,
      @NonNull ImageFilterView llEndingRightFlRightStart,
      @NonNull LinearLayoutCompat endingRoot, @NonNull RelativeLayout endingTopRl,
      @NonNull ImageView endingTopRlLeftIcon, @NonNull TextView endingTopRlLeftNumber,
      @NonNull TextView endingTopRlLeftText, @NonNull ImageView endingTopRlRightIcon,
      @NonNull TextView endingTopRlRightNumber, @NonNull TextView endingTopRlRightText,
      @NonNull LinearLayoutCompat noSelectNoEnding,
      @NonNull FrameLayout noSelectNoEndingLeftFl,
      @NonNull FrameLayout noSelectNoEndingRightFl, @NonNull TextView expand,
      @NonNull TextView leftContent, @NonNull TextView leftContentBottom,
      @NonNull TextView rightContent, @NonNull TextView rightContentBottom,
      @NonNull TextView title,
      @NonNull android.widget.LinearLayout lotteryLayout,
      @NonNull TextView tvExpand,
      @NonNull TextView tvTitle) {
    // The order of these assignments has no effect, since each line only stores a reference into
    // its own final field and none reads another.
    this.lotteryLayout = lotteryLayout;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.root = root;
    this.ivArrow = ivArrow;
    this.leftAll = leftAll;
    this.rightAll = rightAll;
    this.lottery = lottery;
    this.content = content;
    this.ending = ending;
    this.llEndingLeftFl = llEndingLeftFl;
    this.llEndingLeftFlLeftEnd = llEndingLeftFlLeftEnd;
    this.endingLeftFlLeftMiddle = endingLeftFlLeftMiddle;
    this.llEndingLeftFlLeftStart = llEndingLeftFlLeftStart;
    this.endingNoVoteRoot = endingNoVoteRoot;
    this.llEndingRightFl = llEndingRightFl;
    this.llEndingRightFlRightEnd = llEndingRightFlRightEnd;
    this.endingRightFlRightMiddle = endingRightFlRightMiddle;
    this.llEndingRightFlRightStart = llEndingRightFlRightStart;
    this.endingRoot = endingRoot;
    this.endingTopRl = endingTopRl;
    this.endingTopRlLeftIcon = endingTopRlLeftIcon;
    this.endingTopRlLeftNumber = endingTopRlLeftNumber;
    this.endingTopRlLeftText = endingTopRlLeftText;
    this.endingTopRlRightIcon = endingTopRlRightIcon;
    this.endingTopRlRightNumber = endingTopRlRightNumber;
    this.endingTopRlRightText = endingTopRlRightText;
    this.noSelectNoEnding = noSelectNoEnding;
    this.noSelectNoEndingLeftFl = noSelectNoEndingLeftFl;
    this.noSelectNoEndingRightFl = noSelectNoEndingRightFl;
    this.expand = expand;
    this.leftContent = leftContent;
    this.leftContentBottom = leftContentBottom;
    this.rightContent = rightContent;
    this.rightContentBottom = rightContentBottom;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers can use
   * container methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from. The layout_
   * attributes declared on the layout's root element are therefore dropped, and the returned root
   * has no LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ViewLiveShowPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveShowPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams from the root's layout_
    // attributes for that parent type, while the return value stays the inflated root. Attaching
    // inside inflate would return parent instead, and binding that would make parent the root.
    View root = inflater.inflate(R.layout.view_live_show_pk, parent, false);
    // When attachToParent is true the caller must supply a parent. With a null parent, addView is
    // invoked on null and throws NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and returns once every lookup has passed. The first id
   * whose lookup yields null ends the walk, and only that id is reported, even if later ones are
   * missing too. Example: if iv_arrow is found but iv_left_all is not, id still holds
   * R.id.iv_left_all when the break runs, so the thrown message is the prefix followed by that
   * id's full resource name.
   */
  @NonNull
  public static ViewLiveShowPkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it stays in scope after a break and still holds the
    // id of the lookup that failed.
    int id;
    // A labelled block used as a jump target. Each failed lookup breaks out of it, while success
    // returns from inside, so the code after the block runs only when some view is missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageFilterView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_all;
      TextView leftAll = ViewBindings.findChildViewById(rootView, id);
      if (leftAll == null) {
        break missingId;
      }

      id = R.id.iv_right_all;
      TextView rightAll = ViewBindings.findChildViewById(rootView, id);
      if (rightAll == null) {
        break missingId;
      }

      id = R.id.liveshow_lottery;
      // Fetched as a plain View because the field stores the nested binding rather than this view.
      // It is null-checked before being handed on, so the included layout's bind never receives
      // null.
      View lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }
      // The result of IncludeLiveshowLotteryBinding.bind, not the view itself, becomes the lottery
      // field.
      IncludeLiveshowLotteryBinding binding_lottery = IncludeLiveshowLotteryBinding.bind(lottery);

      id = R.id.ll_content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_ending;
      LinearLayoutCompat ending = ViewBindings.findChildViewById(rootView, id);
      if (ending == null) {
        break missingId;
      }

      id = R.id.ll_ending_left_fl;
      LinearLayoutCompat llEndingLeftFl = ViewBindings.findChildViewById(rootView, id);
      if (llEndingLeftFl == null) {
        break missingId;
      }

      id = R.id.ll_ending_left_fl_left_end;
      ImageFilterView llEndingLeftFlLeftEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEndingLeftFlLeftEnd == null) {
        break missingId;
      }

      id = R.id.ll_ending_left_fl_left_middle;
      TextView endingLeftFlLeftMiddle = ViewBindings.findChildViewById(rootView, id);
      if (endingLeftFlLeftMiddle == null) {
        break missingId;
      }

      id = R.id.ll_ending_left_fl_left_start;
      ImageFilterView llEndingLeftFlLeftStart = ViewBindings.findChildViewById(rootView, id);
      if (llEndingLeftFlLeftStart == null) {
        break missingId;
      }

      id = R.id.ll_ending_no_vote_root_ll;
      LinearLayoutCompat endingNoVoteRoot = ViewBindings.findChildViewById(rootView, id);
      if (endingNoVoteRoot == null) {
        break missingId;
      }

      id = R.id.ll_ending_right_fl;
      LinearLayoutCompat llEndingRightFl = ViewBindings.findChildViewById(rootView, id);
      if (llEndingRightFl == null) {
        break missingId;
      }

      id = R.id.ll_ending_right_fl_right_end;
      ImageFilterView llEndingRightFlRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEndingRightFlRightEnd == null) {
        break missingId;
      }

      id = R.id.ll_ending_right_fl_right_middle;
      TextView endingRightFlRightMiddle = ViewBindings.findChildViewById(rootView, id);
      if (endingRightFlRightMiddle == null) {
        break missingId;
      }

      id = R.id.ll_ending_right_fl_right_start;
      ImageFilterView llEndingRightFlRightStart = ViewBindings.findChildViewById(rootView, id);
      if (llEndingRightFlRightStart == null) {
        break missingId;
      }

      id = R.id.ll_ending_root_ll;
      LinearLayoutCompat endingRoot = ViewBindings.findChildViewById(rootView, id);
      if (endingRoot == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl;
      RelativeLayout endingTopRl = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRl == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl_left_iv;
      ImageView endingTopRlLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRlLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl_left_number;
      TextView endingTopRlLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRlLeftNumber == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl_left_tv;
      TextView endingTopRlLeftText = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRlLeftText == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl_right_iv;
      ImageView endingTopRlRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRlRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl_right_number;
      TextView endingTopRlRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRlRightNumber == null) {
        break missingId;
      }

      id = R.id.ll_ending_top_rl_right_tv;
      TextView endingTopRlRightText = ViewBindings.findChildViewById(rootView, id);
      if (endingTopRlRightText == null) {
        break missingId;
      }

      id = R.id.ll_no_select_no_ending;
      LinearLayoutCompat noSelectNoEnding = ViewBindings.findChildViewById(rootView, id);
      if (noSelectNoEnding == null) {
        break missingId;
      }

      id = R.id.ll_no_select_no_ending_left_fl;
      FrameLayout noSelectNoEndingLeftFl = ViewBindings.findChildViewById(rootView, id);
      if (noSelectNoEndingLeftFl == null) {
        break missingId;
      }

      id = R.id.ll_no_select_no_ending_right_fl;
      FrameLayout noSelectNoEndingRightFl = ViewBindings.findChildViewById(rootView, id);
      if (noSelectNoEndingRightFl == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_content_bottom;
      TextView leftContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      TextView rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tv_right_content_bottom;
      TextView rightContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lottery_layout;
      android.widget.LinearLayout lotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLayout == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all child lookups have passed, rather than the missing-view
      // NullPointerException.
      return new ViewLiveShowPkBinding((LinearLayoutCompat) rootView, ivArrow, leftAll, rightAll,
          binding_lottery, content, ending, llEndingLeftFl, llEndingLeftFlLeftEnd,
          endingLeftFlLeftMiddle, llEndingLeftFlLeftStart, endingNoVoteRoot, llEndingRightFl,
          llEndingRightFlRightEnd, endingRightFlRightMiddle, llEndingRightFlRightStart, endingRoot,
          endingTopRl, endingTopRlLeftIcon, endingTopRlLeftNumber, endingTopRlLeftText,
          endingTopRlRightIcon, endingTopRlRightNumber, endingTopRlRightText, noSelectNoEnding,
          noSelectNoEndingLeftFl, noSelectNoEndingRightFl, expand, leftContent, leftContentBottom,
          rightContent, rightContentBottom, title, lotteryLayout, tvExpand, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so both inflate overloads also fail with this exception when
    // the inflated layout lacks a required child. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
