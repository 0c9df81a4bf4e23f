/*
 * Wraps the view_share_jiu_yan_star layout in a typed holder for its LinearLayout root and 42
 * child views. The children form two parallel sets of the same shape, one prefixed lihao and one
 * likong, each with three icons, three points, three scores, three titles, a long score, a short
 * score and a factors view, plus shared views such as a card, a GradientScaleView, two
 * RecyclerViewFocus lists, dates and overall scores. Both inflate overloads end in bind, which
 * resolves every child in a fixed order and stops at the first absent one. The private constructor
 * runs only once all 42 are found, so each public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.GradientScaleView;
import com.brivarex.fintechapp.journey.leek.view.RecyclerViewFocus;

/**
 * View binding for view_share_jiu_yan_star: the views of that layout that the code reaches, by id.
 */
public final class ViewShareJiuYanStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the view under card_view must be a CardView or a subclass, or bind
   * throws ClassCastException when it assigns it.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Declared with the app's own GradientScaleView type, so the view under gradientsv must be of
   * that class; a layout change to another class breaks bind at that assignment.
   */
  @NonNull
  public final GradientScaleView gradientsv;

  /**
   * First of three lihao icons numbered 1 to 3; ivLikongType1 to ivLikongType3 mirror them index
   * for index, under ids ending in the same digits.
   */
  @NonNull
  public final ImageView ivLihaoType1;

  @NonNull
  public final ImageView ivLihaoType2;

  @NonNull
  public final ImageView ivLihaoType3;

  @NonNull
  public final ImageView ivLikongType1;

  @NonNull
  public final ImageView ivLikongType2;

  @NonNull
  public final ImageView ivLikongType3;

  /**
   * The only image outside the two numbered sets, found under iv_star_bg.
   */
  @NonNull
  public final ImageView ivStarBg;

  /**
   * First of three lihao point texts; together with the icon, score and title of the same number
   * they form one numbered row of the lihao set.
   */
  @NonNull
  public final TextView lihaoNewsLvPoint1;

  @NonNull
  public final TextView lihaoNewsLvPoint2;

  @NonNull
  public final TextView lihaoNewsLvPoint3;

  /**
   * The likong point texts follow the lihao ones with the same three indices, so code filling rows
   * by index can use one numbering for both sets.
   */
  @NonNull
  public final TextView likongNewsLvPoint1;

  @NonNull
  public final TextView likongNewsLvPoint2;

  @NonNull
  public final TextView likongNewsLvPoint3;

  /**
   * The one LinearLayout child here; it is found by its own id and is not the root, which is
   * stored separately and returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View, as is llLikongFactors, so any view class under these ids is accepted,
   * unlike the typed fields around them.
   */
  @NonNull
  public final View llLihaoFactors;

  @NonNull
  public final View llLikongFactors;

  /**
   * Both list fields use the app's RecyclerViewFocus type; a plain RecyclerView under
   * star_bad_news or star_good_news fails with ClassCastException unless it is that class.
   */
  @NonNull
  public final RecyclerViewFocus starBadNews;

  @NonNull
  public final RecyclerViewFocus starGoodNews;

  /**
   * Three single texts, for date, index and invest time, that belong to neither numbered set.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvInvestTime;

  /**
   * The lihao set keeps a long score and a short score beside its three numbered scores; the
   * likong set has the same pair under matching names.
   */
  @NonNull
  public final TextView tvLihaoLongScore;

  @NonNull
  public final TextView tvLihaoScore1;

  @NonNull
  public final TextView tvLihaoScore2;

  @NonNull
  public final TextView tvLihaoScore3;

  @NonNull
  public final TextView tvLihaoShortScore;

  /**
   * The lihao titles run 1 to 3 like the icons and scores, so index n of each lihao array of views
   * belongs to the same row.
   */
  @NonNull
  public final TextView tvLihaoTitle1;

  @NonNull
  public final TextView tvLihaoTitle2;

  @NonNull
  public final TextView tvLihaoTitle3;

  /**
   * The likong views start here and repeat the lihao layout: long score, three scores, short
   * score, three titles.
   */
  @NonNull
  public final TextView tvLikongLongScore;

  @NonNull
  public final TextView tvLikongScore1;

  @NonNull
  public final TextView tvLikongScore2;

  @NonNull
  public final TextView tvLikongScore3;

  @NonNull
  public final TextView tvLikongShortScore;

  @NonNull
  public final TextView tvLikongTitle1;

  @NonNull
  public final TextView tvLikongTitle2;

  @NonNull
  public final TextView tvLikongTitle3;

  /**
   * The long, short and total score texts have no prefix and are looked up last, after both sets.
   */
  @NonNull
  public final TextView tvLongScore;

  @NonNull
  public final TextView tvShortScore;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Private and reached only from bind once all 42 lookups succeed. Most parameters share the
   * TextView type, so the argument list in bind must follow this exact order: a swap would compile
   * and silently bind one text under another's name.
   */
  private ViewShareJiuYanStarBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView,
      @NonNull GradientScaleView gradientsv,
      @NonNull ImageView ivLihaoType1,
      @NonNull ImageView ivLihaoType2,
      @NonNull ImageView ivLihaoType3,
      @NonNull ImageView ivLikongType1,
      @NonNull ImageView ivLikongType2,
      @NonNull ImageView ivLikongType3,
      @NonNull ImageView ivStarBg,
      @NonNull TextView lihaoNewsLvPoint1,
      @NonNull TextView lihaoNewsLvPoint2,
      @NonNull TextView lihaoNewsLvPoint3,
      @NonNull TextView likongNewsLvPoint1,
      @NonNull TextView likongNewsLvPoint2,
      @NonNull TextView likongNewsLvPoint3,
      @NonNull LinearLayout llContent,
      @NonNull View llLihaoFactors,
      @NonNull View llLikongFactors,
      @NonNull RecyclerViewFocus starBadNews,
      @NonNull RecyclerViewFocus starGoodNews,
      @NonNull TextView tvDate,
      @NonNull TextView tvIndex,
      @NonNull TextView tvInvestTime,
      @NonNull TextView tvLihaoLongScore,
      @NonNull TextView tvLihaoScore1,
      @NonNull TextView tvLihaoScore2,
      @NonNull TextView tvLihaoScore3,
      @NonNull TextView tvLihaoShortScore,
      @NonNull TextView tvLihaoTitle1,
      @NonNull TextView tvLihaoTitle2,
      @NonNull TextView tvLihaoTitle3,
      @NonNull TextView tvLikongLongScore,
      @NonNull TextView tvLikongScore1,
      @NonNull TextView tvLikongScore2,
      @NonNull TextView tvLikongScore3,
      @NonNull TextView tvLikongShortScore,
      @NonNull TextView tvLikongTitle1,
      @NonNull TextView tvLikongTitle2,
      @NonNull TextView tvLikongTitle3,
      @NonNull TextView tvLongScore,
      @NonNull TextView tvShortScore,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gradientsv = gradientsv;
    this.ivLihaoType1 = ivLihaoType1;
    this.ivLihaoType2 = ivLihaoType2;
    this.ivLihaoType3 = ivLihaoType3;
    this.ivLikongType1 = ivLikongType1;
    this.ivLikongType2 = ivLikongType2;
    this.ivLikongType3 = ivLikongType3;
    this.ivStarBg = ivStarBg;
    this.lihaoNewsLvPoint1 = lihaoNewsLvPoint1;
    this.lihaoNewsLvPoint2 = lihaoNewsLvPoint2;
    this.lihaoNewsLvPoint3 = lihaoNewsLvPoint3;
    this.likongNewsLvPoint1 = likongNewsLvPoint1;
    this.likongNewsLvPoint2 = likongNewsLvPoint2;
    this.likongNewsLvPoint3 = likongNewsLvPoint3;
    this.llContent = llContent;
    this.llLihaoFactors = llLihaoFactors;
    this.llLikongFactors = llLikongFactors;
    this.starBadNews = starBadNews;
    this.starGoodNews = starGoodNews;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvInvestTime = tvInvestTime;
    this.tvLihaoLongScore = tvLihaoLongScore;
    this.tvLihaoScore1 = tvLihaoScore1;
    this.tvLihaoScore2 = tvLihaoScore2;
    this.tvLihaoScore3 = tvLihaoScore3;
    this.tvLihaoShortScore = tvLihaoShortScore;
    this.tvLihaoTitle1 = tvLihaoTitle1;
    this.tvLihaoTitle2 = tvLihaoTitle2;
    this.tvLihaoTitle3 = tvLihaoTitle3;
    this.tvLikongLongScore = tvLikongLongScore;
    this.tvLikongScore1 = tvLikongScore1;
    this.tvLikongScore2 = tvLikongScore2;
    this.tvLikongScore3 = tvLikongScore3;
    this.tvLikongShortScore = tvLikongShortScore;
    this.tvLikongTitle1 = tvLikongTitle1;
    this.tvLikongTitle2 = tvLikongTitle2;
    this.tvLikongTitle3 = tvLikongTitle3;
    this.tvLongScore = tvLongScore;
    this.tvShortScore = tvShortScore;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Returns the stored LinearLayout itself, narrowing the View that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareJiuYanStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareJiuYanStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets the inflater take layout params from parent without adding the
    // root; with attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_share_jiu_yan_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareJiuYanStarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order they are written, from card_view to tv_total_score, and id
    // keeps the last one tried. For example, if card_view and gradientsv are found but
    // iv_lihao_type1 is not, the break leaves id at R.id.iv_lihao_type1, and the remaining 39 ids
    // are never searched, so a layout missing several children reports only the earliest of them.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gradientsv;
      // Assigning to GradientScaleView casts the found view, so a view of the wrong class under
      // this id throws ClassCastException here, before any later child is looked up.
      GradientScaleView gradientsv = ViewBindings.findChildViewById(rootView, id);
      if (gradientsv == null) {
        break missingId;
      }

      id = R.id.iv_lihao_type1;
      ImageView ivLihaoType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLihaoType1 == null) {
        break missingId;
      }

      id = R.id.iv_lihao_type2;
      ImageView ivLihaoType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLihaoType2 == null) {
        break missingId;
      }

      id = R.id.iv_lihao_type3;
      ImageView ivLihaoType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLihaoType3 == null) {
        break missingId;
      }

      id = R.id.iv_likong_type1;
      ImageView ivLikongType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikongType1 == null) {
        break missingId;
      }

      id = R.id.iv_likong_type2;
      ImageView ivLikongType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikongType2 == null) {
        break missingId;
      }

      id = R.id.iv_likong_type3;
      ImageView ivLikongType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLikongType3 == null) {
        break missingId;
      }

      id = R.id.iv_star_bg;
      ImageView ivStarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarBg == null) {
        break missingId;
      }

      id = R.id.lihao_news_lv_point1;
      TextView lihaoNewsLvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (lihaoNewsLvPoint1 == null) {
        break missingId;
      }

      id = R.id.lihao_news_lv_point2;
      TextView lihaoNewsLvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (lihaoNewsLvPoint2 == null) {
        break missingId;
      }

      id = R.id.lihao_news_lv_point3;
      TextView lihaoNewsLvPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (lihaoNewsLvPoint3 == null) {
        break missingId;
      }

      id = R.id.likong_news_lv_point1;
      TextView likongNewsLvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (likongNewsLvPoint1 == null) {
        break missingId;
      }

      id = R.id.likong_news_lv_point2;
      TextView likongNewsLvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (likongNewsLvPoint2 == null) {
        break missingId;
      }

      id = R.id.likong_news_lv_point3;
      TextView likongNewsLvPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (likongNewsLvPoint3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Kept as View, so this lookup fails only when nothing carries ll_lihao_factors, never
      // because of the view's class.
      id = R.id.ll_lihao_factors;
      View llLihaoFactors = ViewBindings.findChildViewById(rootView, id);
      if (llLihaoFactors == null) {
        break missingId;
      }

      id = R.id.ll_likong_factors;
      View llLikongFactors = ViewBindings.findChildViewById(rootView, id);
      if (llLikongFactors == null) {
        break missingId;
      }

      id = R.id.star_bad_news;
      // The found view is cast to RecyclerViewFocus when assigned; the same holds for
      // star_good_news just below.
      RecyclerViewFocus starBadNews = ViewBindings.findChildViewById(rootView, id);
      if (starBadNews == null) {
        break missingId;
      }

      id = R.id.star_good_news;
      RecyclerViewFocus starGoodNews = ViewBindings.findChildViewById(rootView, id);
      if (starGoodNews == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_invest_time;
      TextView tvInvestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestTime == null) {
        break missingId;
      }

      id = R.id.tv_lihao_long_score;
      TextView tvLihaoLongScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoLongScore == null) {
        break missingId;
      }

      id = R.id.tv_lihao_score1;
      TextView tvLihaoScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoScore1 == null) {
        break missingId;
      }

      id = R.id.tv_lihao_score2;
      TextView tvLihaoScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoScore2 == null) {
        break missingId;
      }

      id = R.id.tv_lihao_score3;
      TextView tvLihaoScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoScore3 == null) {
        break missingId;
      }

      id = R.id.tv_lihao_short_score;
      TextView tvLihaoShortScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoShortScore == null) {
        break missingId;
      }

      id = R.id.tv_lihao_title1;
      TextView tvLihaoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_lihao_title2;
      TextView tvLihaoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_lihao_title3;
      TextView tvLihaoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLihaoTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_likong_long_score;
      TextView tvLikongLongScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongLongScore == null) {
        break missingId;
      }

      id = R.id.tv_likong_score1;
      TextView tvLikongScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongScore1 == null) {
        break missingId;
      }

      id = R.id.tv_likong_score2;
      TextView tvLikongScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongScore2 == null) {
        break missingId;
      }

      id = R.id.tv_likong_score3;
      TextView tvLikongScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongScore3 == null) {
        break missingId;
      }

      id = R.id.tv_likong_short_score;
      TextView tvLikongShortScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongShortScore == null) {
        break missingId;
      }

      id = R.id.tv_likong_title1;
      TextView tvLikongTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_likong_title2;
      TextView tvLikongTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_likong_title3;
      TextView tvLikongTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikongTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_long_score;
      TextView tvLongScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLongScore == null) {
        break missingId;
      }

      id = R.id.tv_short_score;
      TextView tvShortScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShortScore == null) {
        break missingId;
      }

      // Last lookup: passing it means all 42 children exist under the root with classes that match
      // their fields.
      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The root is cast only now, so a missing or wrongly typed child is reported before a root
      // that is not a LinearLayout; the arguments must stay in the constructor's order.
      return new ViewShareJiuYanStarBinding((LinearLayout) rootView, cardView, gradientsv, ivLihaoType1, ivLihaoType2, ivLihaoType3, ivLikongType1, ivLikongType2, ivLikongType3, ivStarBg, lihaoNewsLvPoint1, lihaoNewsLvPoint2, lihaoNewsLvPoint3, likongNewsLvPoint1, likongNewsLvPoint2, likongNewsLvPoint3, llContent, llLihaoFactors, llLikongFactors, starBadNews, starGoodNews, tvDate, tvIndex, tvInvestTime, tvLihaoLongScore, tvLihaoScore1, tvLihaoScore2, tvLihaoScore3, tvLihaoShortScore, tvLihaoTitle1, tvLihaoTitle2, tvLihaoTitle3, tvLikongLongScore, tvLikongScore1, tvLikongScore2, tvLikongScore3, tvLikongShortScore, tvLikongTitle1, tvLikongTitle2, tvLikongTitle3, tvLongScore, tvShortScore, tvTotalScore);
    }
    // Reached only by a break, so id is the first child not found. getResourceName turns it into
    // its full resource name for the message, so the exception names the layout id instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
