/*
 * Binds the view_share_jiu_yan_vegetarian layout to typed view references. inflate builds the view
 * tree from that layout, can attach it to a parent, and then hands it to bind. bind looks up each
 * required child by id and passes them all to the private constructor. The resulting object holds
 * only final references, so it carries no state beyond the views it was built with. A tree whose
 * root is not a LinearLayout, or that lacks any of the eighteen listed ids, cannot be bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.GradientScaleView;

public final class ViewShareJiuYanVegetarianBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its LinearLayout
   * type comes from the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clJiuYanShare;

  @NonNull
  public final GradientScaleView gradientsv;

  @NonNull
  public final ImageView ivBottomImg;

  @NonNull
  public final ImageView ivIconWithSlogan;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodAndBadNews;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexStr;

  @NonNull
  public final TextView tvLongScore;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvMinIndex;

  @NonNull
  public final TextView tvShortScore;

  @NonNull
  public final TextView tvZeroIndex;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewSplit;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null; the body
   * only copies the arguments into the final fields.
   */
  private ViewShareJiuYanVegetarianBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clJiuYanShare,
      @NonNull GradientScaleView gradientsv, @NonNull ImageView ivBottomImg,
      @NonNull ImageView ivIconWithSlogan, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGoodAndBadNews,
      @NonNull TextView tvDate, @NonNull TextView tvIndex, @NonNull TextView tvIndexStr,
      @NonNull TextView tvLongScore, @NonNull TextView tvMaxIndex, @NonNull TextView tvMinIndex,
      @NonNull TextView tvShortScore, @NonNull TextView tvZeroIndex, @NonNull View viewAnchor,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clJiuYanShare = clJiuYanShare;
    this.gradientsv = gradientsv;
    this.ivBottomImg = ivBottomImg;
    this.ivIconWithSlogan = ivIconWithSlogan;
    this.ivTopBg = ivTopBg;
    this.llContent = llContent;
    this.llGoodAndBadNews = llGoodAndBadNews;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvIndexStr = tvIndexStr;
    this.tvLongScore = tvLongScore;
    this.tvMaxIndex = tvMaxIndex;
    this.tvMinIndex = tvMinIndex;
    this.tvShortScore = tvShortScore;
    this.tvZeroIndex = tvZeroIndex;
    this.viewAnchor = viewAnchor;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareJiuYanVegetarianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareJiuYanVegetarianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_jiu_yan_vegetarian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareJiuYanVegetarianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below rootView for the id and returns null when no descendant
      // has it; a descendant of a different type than the variable fails with ClassCastException
      // instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_jiu_yan_share;
      ConstraintLayout clJiuYanShare = ViewBindings.findChildViewById(rootView, id);
      if (clJiuYanShare == null) {
        break missingId;
      }

      id = R.id.gradientsv;
      GradientScaleView gradientsv = ViewBindings.findChildViewById(rootView, id);
      if (gradientsv == null) {
        break missingId;
      }

      id = R.id.ivBottomImg;
      ImageView ivBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImg == null) {
        break missingId;
      }

      id = R.id.ivIconWithSlogan;
      ImageView ivIconWithSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWithSlogan == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGoodAndBadNews;
      LinearLayout llGoodAndBadNews = ViewBindings.findChildViewById(rootView, id);
      if (llGoodAndBadNews == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexStr;
      TextView tvIndexStr = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexStr == null) {
        break missingId;
      }

      id = R.id.tv_long_score;
      TextView tvLongScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLongScore == null) {
        break missingId;
      }

      id = R.id.tvMaxIndex;
      TextView tvMaxIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIndex == null) {
        break missingId;
      }

      id = R.id.tvMinIndex;
      TextView tvMinIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMinIndex == null) {
        break missingId;
      }

      id = R.id.tv_short_score;
      TextView tvShortScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShortScore == null) {
        break missingId;
      }

      id = R.id.tvZeroIndex;
      TextView tvZeroIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroIndex == null) {
        break missingId;
      }

      id = R.id.viewAnchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument is non-null.
      return new ViewShareJiuYanVegetarianBinding((LinearLayout) rootView, cardView,
          clJiuYanShare, gradientsv, ivBottomImg, ivIconWithSlogan, ivTopBg, llContent,
          llGoodAndBadNews, tvDate, tvIndex, tvIndexStr, tvLongScore, tvMaxIndex, tvMinIndex,
          tvShortScore, tvZeroIndex, viewAnchor, viewSplit);
    }
    // Turns the recorded id into its full resource name for the message. For example, if tvDate
    // were the first absent view, id would still equal R.id.tvDate and the text would end in a
    // name such as <package>:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
