/*
 * Binds the views of one inflated layout to typed final fields so callers reach each child without
 * repeated lookups. Either inflate builds the view tree from the layout resource and passes it to
 * bind, or a caller hands an already inflated tree straight to bind. bind looks up every required
 * child by ID in a fixed order and wraps the four included sub-layouts in their own binding
 * classes. It then either returns a binding holding all of them or throws with the name of the
 * first ID it could not find. Every field is final and set once, so a binding describes the tree
 * as it stood when bind ran and is never refreshed afterwards.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.DragPagerLayout;
import com.brivarex.fintechapp.journey.home.view.FadeInTextView;
import com.brivarex.fintechapp.journey.leek.view.RecyclerViewFocus;
import com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict;
import com.brivarex.fintechapp.journey.leek.view.ViewLeekInvestmentIndex;

/**
 * Implements ViewBinding with a RelativeLayout root, and holds one public final field per
 * looked-up child, named after its ID in camel case.
 */
public final class FragmentResearchLeekStarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DragPagerLayout dragPagerLayout;

  /**
   * The four include fields hold binding objects, not views. Reach the children of an included
   * layout through the fields of the nested binding, not through this class.
   */
  @NonNull
  public final ViewImportantFactorBinding includeImportantFactor;

  @NonNull
  public final ViewLeekHistoryIndexBinding includeLeekBottom;

  @NonNull
  public final ViewLeekBottomToolsBinding includeLeekTools;

  @NonNull
  public final ViewTrendNewBinding includeLeekTrend;

  @NonNull
  public final ImageView ivExploreArrowDown;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStarLihaoText;

  @NonNull
  public final ImageView ivStarLikongBg;

  @NonNull
  public final ImageView ivStarLikongText;

  @NonNull
  public final LinearLayout llExploreMore;

  @NonNull
  public final LinearLayout llExponent;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayoutCompat llToolBarRoot;

  @NonNull
  public final RelativeLayout rlStarLikongBg;

  @NonNull
  public final ImageView starBadBig;

  @NonNull
  public final ConstraintLayout starBadLayout;

  @NonNull
  public final View starBadLine1;

  @NonNull
  public final View starBadLine2;

  @NonNull
  public final View starBadLine3;

  /**
   * Typed as the custom view class rather than a plain RecyclerView, so callers get its extra
   * members without casting; the cast happens once, in bind.
   */
  @NonNull
  public final RecyclerViewFocus starBadNews;

  @NonNull
  public final ImageView starBadSmall;

  @NonNull
  public final ImageView starGoodBig;

  @NonNull
  public final ConstraintLayout starGoodLayout;

  @NonNull
  public final View starGoodLine1;

  @NonNull
  public final View starGoodLine2;

  @NonNull
  public final View starGoodLine3;

  /**
   * Paired with starBadNews: both are separate RecyclerViewFocus instances, each needing its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerViewFocus starGoodNews;

  @NonNull
  public final ImageView starGoodSmall;

  @NonNull
  public final ConstraintLayout starInfoLayout;

  @NonNull
  public final ImageView starLihaoBg;

  @NonNull
  public final Space starLihaoBigSpace;

  @NonNull
  public final FadeInTextView starLihaoPoint;

  @NonNull
  public final FadeInTextView starLihaoPointSmall;

  @NonNull
  public final Space starLikongBigSpace;

  @NonNull
  public final FadeInTextView starLikongPoint;

  @NonNull
  public final FadeInTextView starLikongPointSmall;

  @NonNull
  public final LinearLayout starSwitch;

  @NonNull
  public final ImageView starTuxingLihao;

  @NonNull
  public final Space starTuxingLihaoSpace;

  @NonNull
  public final ImageView starTuxingLikong;

  @NonNull
  public final Space starTuxingLikongSpace;

  @NonNull
  public final ImageView starWaixingren;

  @NonNull
  public final ImageView starYuhangyuan;

  @NonNull
  public final ScrollViewConflict svConflict;

  @NonNull
  public final ImageView switchSub;

  @NonNull
  public final RelativeLayout toolBarRoot;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvExploreArrowDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  /**
   * Holds the stub itself. Once the stub is inflated it removes itself from its parent, so this
   * field keeps pointing at the detached stub rather than at the view that replaced it; keep a
   * reference to the view that the stub's inflate call returns.
   */
  @NonNull
  public final ViewStub viewSubscription;

  @NonNull
  public final ViewLeekInvestmentIndex vliIndex;

  /**
   * Private, so bind is the only way to build an instance. Because bind checks every view for null
   * first, every field of a constructed binding is non-null. The parameter order must match the
   * argument list in bind exactly; many parameters share a type, so a swap would compile and
   * silently cross-wire two fields.
   */
  private FragmentResearchLeekStarBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull DragPagerLayout dragPagerLayout,
      @NonNull ViewImportantFactorBinding includeImportantFactor,
      @NonNull ViewLeekHistoryIndexBinding includeLeekBottom,
      @NonNull ViewLeekBottomToolsBinding includeLeekTools,
      @NonNull ViewTrendNewBinding includeLeekTrend, @NonNull ImageView ivExploreArrowDown,
      @NonNull ImageView ivFinish, @NonNull ImageView ivGuide, @NonNull ImageView ivShare,
      @NonNull ImageView ivStarLihaoText, @NonNull ImageView ivStarLikongBg,
      @NonNull ImageView ivStarLikongText, @NonNull LinearLayout llExploreMore,
      @NonNull LinearLayout llExponent, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayoutCompat llToolBarRoot, @NonNull RelativeLayout rlStarLikongBg,
      @NonNull ImageView starBadBig, @NonNull ConstraintLayout starBadLayout,
      @NonNull View starBadLine1, @NonNull View starBadLine2, @NonNull View starBadLine3,
      @NonNull RecyclerViewFocus starBadNews, @NonNull ImageView starBadSmall,
      @NonNull ImageView starGoodBig, @NonNull ConstraintLayout starGoodLayout,
      @NonNull View starGoodLine1, @NonNull View starGoodLine2, @NonNull View starGoodLine3,
      @NonNull RecyclerViewFocus starGoodNews, @NonNull ImageView starGoodSmall,
      @NonNull ConstraintLayout starInfoLayout, @NonNull ImageView starLihaoBg,
      @NonNull Space starLihaoBigSpace, @NonNull FadeInTextView starLihaoPoint,
      @NonNull FadeInTextView starLihaoPointSmall, @NonNull Space starLikongBigSpace,
      @NonNull FadeInTextView starLikongPoint, @NonNull FadeInTextView starLikongPointSmall,
      @NonNull LinearLayout starSwitch, @NonNull ImageView starTuxingLihao,
      @NonNull Space starTuxingLihaoSpace, @NonNull ImageView starTuxingLikong,
      @NonNull Space starTuxingLikongSpace, @NonNull ImageView starWaixingren,
      @NonNull ImageView starYuhangyuan, @NonNull ScrollViewConflict svConflict,
      @NonNull ImageView switchSub, @NonNull RelativeLayout toolBarRoot,
      @NonNull TextView tvAccuracyRate, @NonNull TextView tvExploreArrowDown,
      @NonNull TextView tvTitle, @NonNull View viewSplit, @NonNull ViewStub viewSubscription,
      @NonNull ViewLeekInvestmentIndex vliIndex) {
    // Plain assignments with no null checks; the guarantee rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.clContent = clContent;
    this.dragPagerLayout = dragPagerLayout;
    this.includeImportantFactor = includeImportantFactor;
    this.includeLeekBottom = includeLeekBottom;
    this.includeLeekTools = includeLeekTools;
    this.includeLeekTrend = includeLeekTrend;
    this.ivExploreArrowDown = ivExploreArrowDown;
    this.ivFinish = ivFinish;
    this.ivGuide = ivGuide;
    this.ivShare = ivShare;
    this.ivStarLihaoText = ivStarLihaoText;
    this.ivStarLikongBg = ivStarLikongBg;
    this.ivStarLikongText = ivStarLikongText;
    this.llExploreMore = llExploreMore;
    this.llExponent = llExponent;
    this.llSwitch = llSwitch;
    this.llToolBarRoot = llToolBarRoot;
    this.rlStarLikongBg = rlStarLikongBg;
    this.starBadBig = starBadBig;
    this.starBadLayout = starBadLayout;
    this.starBadLine1 = starBadLine1;
    this.starBadLine2 = starBadLine2;
    this.starBadLine3 = starBadLine3;
    this.starBadNews = starBadNews;
    this.starBadSmall = starBadSmall;
    this.starGoodBig = starGoodBig;
    this.starGoodLayout = starGoodLayout;
    this.starGoodLine1 = starGoodLine1;
    this.starGoodLine2 = starGoodLine2;
    this.starGoodLine3 = starGoodLine3;
    this.starGoodNews = starGoodNews;
    this.starGoodSmall = starGoodSmall;
    this.starInfoLayout = starInfoLayout;
    this.starLihaoBg = starLihaoBg;
    this.starLihaoBigSpace = starLihaoBigSpace;
    this.starLihaoPoint = starLihaoPoint;
    this.starLihaoPointSmall = starLihaoPointSmall;
    this.starLikongBigSpace = starLikongBigSpace;
    this.starLikongPoint = starLikongPoint;
    this.starLikongPointSmall = starLikongPointSmall;
    this.starSwitch = starSwitch;
    this.starTuxingLihao = starTuxingLihao;
    this.starTuxingLihaoSpace = starTuxingLihaoSpace;
    this.starTuxingLikong = starTuxingLikong;
    this.starTuxingLikongSpace = starTuxingLikongSpace;
    this.starWaixingren = starWaixingren;
    this.starYuhangyuan = starYuhangyuan;
    this.svConflict = svConflict;
    this.switchSub = switchSub;
    this.toolBarRoot = toolBarRoot;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvExploreArrowDown = tvExploreArrowDown;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
    this.viewSubscription = viewSubscription;
    this.vliIndex = vliIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared with the narrower RelativeLayout return type, so callers can use RelativeLayout
    // members on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentResearchLeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
    // produce layout params from, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchLeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. That way the
    // inflater returns the layout's own root rather than the parent, which bind needs, while a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_research_leek_star, parent, false);
    // Requesting attachment with a null parent fails here with a NullPointerException at addView,
    // after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding means a failed lookup in bind leaves the new view already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this exact layout. A root of another type passes
   * every lookup and then fails with a ClassCastException at the final cast. Each lookup searches
   * the views below rootView. A child found under the right ID but declared as the wrong class
   * fails with a ClassCastException at its own assignment, not with the missing-view error.
   */
  @NonNull
  public static FragmentResearchLeekStarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Labeled block used in place of nested ifs: any failed lookup breaks out to the throw below,
    // while the success path returns from inside the block and so never reaches it.
    missingId: {
      // id is set before each lookup, not after, so at a break it still names the view that was
      // not found. Example: if iv_guide is absent, every lookup from cl_content through iv_share
      // succeeds, id is set to R.id.iv_guide, the check breaks, and the message ends with that
      // ID's resource name.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.drag_pager_layout;
      DragPagerLayout dragPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragPagerLayout == null) {
        break missingId;
      }

      id = R.id.include_important_factor;
      // Looked up as a plain View because the ID on an include tag lands on the included layout's
      // root, whose class varies; the nested binding's own bind does the typed work.
      View includeImportantFactor = ViewBindings.findChildViewById(rootView, id);
      if (includeImportantFactor == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates unchanged, since nothing here catches it, and
      // later IDs in this method are then never checked.
      ViewImportantFactorBinding binding_includeImportantFactor = ViewImportantFactorBinding.bind(includeImportantFactor);

      id = R.id.include_leek_bottom;
      View includeLeekBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekBottom == null) {
        break missingId;
      }
      // Same pattern as the first include: find the included root by its include ID, then delegate
      // to the matching binding class.
      ViewLeekHistoryIndexBinding binding_includeLeekBottom = ViewLeekHistoryIndexBinding.bind(includeLeekBottom);

      id = R.id.include_leek_tools;
      View includeLeekTools = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekTools == null) {
        break missingId;
      }
      // A failure inside this nested bind skips the lookups for include_leek_trend and every view
      // after it.
      ViewLeekBottomToolsBinding binding_includeLeekTools = ViewLeekBottomToolsBinding.bind(includeLeekTools);

      id = R.id.include_leek_trend;
      View includeLeekTrend = ViewBindings.findChildViewById(rootView, id);
      if (includeLeekTrend == null) {
        break missingId;
      }
      // Last of the four includes; from here on every lookup binds a single view directly.
      ViewTrendNewBinding binding_includeLeekTrend = ViewTrendNewBinding.bind(includeLeekTrend);

      id = R.id.iv_explore_arrow_down;
      ImageView ivExploreArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_star_lihao_text;
      ImageView ivStarLihaoText = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLihaoText == null) {
        break missingId;
      }

      id = R.id.iv_star_likong_bg;
      ImageView ivStarLikongBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLikongBg == null) {
        break missingId;
      }

      id = R.id.iv_star_likong_text;
      ImageView ivStarLikongText = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLikongText == null) {
        break missingId;
      }

      id = R.id.ll_explore_more;
      LinearLayout llExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (llExploreMore == null) {
        break missingId;
      }

      id = R.id.ll_exponent;
      LinearLayout llExponent = ViewBindings.findChildViewById(rootView, id);
      if (llExponent == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar_root;
      // Typed as the AppCompat layout, so a layout that declares a plain LinearLayout under this
      // ID fails with a ClassCastException here rather than returning null.
      LinearLayoutCompat llToolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarRoot == null) {
        break missingId;
      }

      id = R.id.rl_star_likong_bg;
      RelativeLayout rlStarLikongBg = ViewBindings.findChildViewById(rootView, id);
      if (rlStarLikongBg == null) {
        break missingId;
      }

      id = R.id.star_bad_big;
      ImageView starBadBig = ViewBindings.findChildViewById(rootView, id);
      if (starBadBig == null) {
        break missingId;
      }

      id = R.id.star_bad_layout;
      ConstraintLayout starBadLayout = ViewBindings.findChildViewById(rootView, id);
      if (starBadLayout == null) {
        break missingId;
      }

      id = R.id.star_bad_line_1;
      // The line views are typed as plain View, so any view class under these IDs is accepted;
      // only their presence is checked.
      View starBadLine1 = ViewBindings.findChildViewById(rootView, id);
      if (starBadLine1 == null) {
        break missingId;
      }

      id = R.id.star_bad_line_2;
      View starBadLine2 = ViewBindings.findChildViewById(rootView, id);
      if (starBadLine2 == null) {
        break missingId;
      }

      id = R.id.star_bad_line_3;
      View starBadLine3 = ViewBindings.findChildViewById(rootView, id);
      if (starBadLine3 == null) {
        break missingId;
      }

      id = R.id.star_bad_news;
      RecyclerViewFocus starBadNews = ViewBindings.findChildViewById(rootView, id);
      if (starBadNews == null) {
        break missingId;
      }

      id = R.id.star_bad_small;
      ImageView starBadSmall = ViewBindings.findChildViewById(rootView, id);
      if (starBadSmall == null) {
        break missingId;
      }

      id = R.id.star_good_big;
      ImageView starGoodBig = ViewBindings.findChildViewById(rootView, id);
      if (starGoodBig == null) {
        break missingId;
      }

      id = R.id.star_good_layout;
      ConstraintLayout starGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (starGoodLayout == null) {
        break missingId;
      }

      id = R.id.star_good_line_1;
      View starGoodLine1 = ViewBindings.findChildViewById(rootView, id);
      if (starGoodLine1 == null) {
        break missingId;
      }

      id = R.id.star_good_line_2;
      View starGoodLine2 = ViewBindings.findChildViewById(rootView, id);
      if (starGoodLine2 == null) {
        break missingId;
      }

      id = R.id.star_good_line_3;
      View starGoodLine3 = ViewBindings.findChildViewById(rootView, id);
      if (starGoodLine3 == null) {
        break missingId;
      }

      id = R.id.star_good_news;
      // Same check as star_bad_news; both lists must exist for the binding to be built at all.
      RecyclerViewFocus starGoodNews = ViewBindings.findChildViewById(rootView, id);
      if (starGoodNews == null) {
        break missingId;
      }

      id = R.id.star_good_small;
      ImageView starGoodSmall = ViewBindings.findChildViewById(rootView, id);
      if (starGoodSmall == null) {
        break missingId;
      }

      id = R.id.star_info_layout;
      ConstraintLayout starInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (starInfoLayout == null) {
        break missingId;
      }

      id = R.id.star_lihao_bg;
      ImageView starLihaoBg = ViewBindings.findChildViewById(rootView, id);
      if (starLihaoBg == null) {
        break missingId;
      }

      id = R.id.star_lihao_big_space;
      // Space views are bound like any other view, so removing one from the layout breaks bind
      // even though it draws nothing.
      Space starLihaoBigSpace = ViewBindings.findChildViewById(rootView, id);
      if (starLihaoBigSpace == null) {
        break missingId;
      }

      id = R.id.star_lihao_point;
      FadeInTextView starLihaoPoint = ViewBindings.findChildViewById(rootView, id);
      if (starLihaoPoint == null) {
        break missingId;
      }

      id = R.id.star_lihao_point_small;
      FadeInTextView starLihaoPointSmall = ViewBindings.findChildViewById(rootView, id);
      if (starLihaoPointSmall == null) {
        break missingId;
      }

      id = R.id.star_likong_big_space;
      Space starLikongBigSpace = ViewBindings.findChildViewById(rootView, id);
      if (starLikongBigSpace == null) {
        break missingId;
      }

      id = R.id.star_likong_point;
      FadeInTextView starLikongPoint = ViewBindings.findChildViewById(rootView, id);
      if (starLikongPoint == null) {
        break missingId;
      }

      id = R.id.star_likong_point_small;
      FadeInTextView starLikongPointSmall = ViewBindings.findChildViewById(rootView, id);
      if (starLikongPointSmall == null) {
        break missingId;
      }

      id = R.id.star_switch;
      LinearLayout starSwitch = ViewBindings.findChildViewById(rootView, id);
      if (starSwitch == null) {
        break missingId;
      }

      id = R.id.star_tuxing_lihao;
      ImageView starTuxingLihao = ViewBindings.findChildViewById(rootView, id);
      if (starTuxingLihao == null) {
        break missingId;
      }

      id = R.id.star_tuxing_lihao_space;
      Space starTuxingLihaoSpace = ViewBindings.findChildViewById(rootView, id);
      if (starTuxingLihaoSpace == null) {
        break missingId;
      }

      id = R.id.star_tuxing_likong;
      ImageView starTuxingLikong = ViewBindings.findChildViewById(rootView, id);
      if (starTuxingLikong == null) {
        break missingId;
      }

      id = R.id.star_tuxing_likong_space;
      Space starTuxingLikongSpace = ViewBindings.findChildViewById(rootView, id);
      if (starTuxingLikongSpace == null) {
        break missingId;
      }

      id = R.id.star_waixingren;
      ImageView starWaixingren = ViewBindings.findChildViewById(rootView, id);
      if (starWaixingren == null) {
        break missingId;
      }

      id = R.id.star_yuhangyuan;
      ImageView starYuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (starYuhangyuan == null) {
        break missingId;
      }

      id = R.id.sv_conflict;
      // Typed as the custom scroll view; a stock ScrollView under this ID would fail the cast at
      // this assignment.
      ScrollViewConflict svConflict = ViewBindings.findChildViewById(rootView, id);
      if (svConflict == null) {
        break missingId;
      }

      id = R.id.switch_sub;
      ImageView switchSub = ViewBindings.findChildViewById(rootView, id);
      if (switchSub == null) {
        break missingId;
      }

      id = R.id.tool_bar_root;
      RelativeLayout toolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRoot == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_rate;
      TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyRate == null) {
        break missingId;
      }

      id = R.id.tv_explore_arrow_down;
      TextView tvExploreArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_subscription;
      // Found only while the stub is still in the tree. If the stub was inflated before bind runs,
      // it is no longer a descendant, the lookup returns null, and bind throws naming
      // view_subscription.
      ViewStub viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      id = R.id.vliIndex;
      // Last lookup; once past this check every local above is non-null.
      ViewLeekInvestmentIndex vliIndex = ViewBindings.findChildViewById(rootView, id);
      if (vliIndex == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed, so a wrong root type surfaces as
      // a ClassCastException instead of a missing-ID error.
      return new FragmentResearchLeekStarBinding((RelativeLayout) rootView, clContent,
          dragPagerLayout, binding_includeImportantFactor, binding_includeLeekBottom,
          binding_includeLeekTools, binding_includeLeekTrend, ivExploreArrowDown, ivFinish, ivGuide,
          ivShare, ivStarLihaoText, ivStarLikongBg, ivStarLikongText, llExploreMore, llExponent,
          llSwitch, llToolBarRoot, rlStarLikongBg, starBadBig, starBadLayout, starBadLine1,
          starBadLine2, starBadLine3, starBadNews, starBadSmall, starGoodBig, starGoodLayout,
          starGoodLine1, starGoodLine2, starGoodLine3, starGoodNews, starGoodSmall, starInfoLayout,
          starLihaoBg, starLihaoBigSpace, starLihaoPoint, starLihaoPointSmall, starLikongBigSpace,
          starLikongPoint, starLikongPointSmall, starSwitch, starTuxingLihao, starTuxingLihaoSpace,
          starTuxingLikong, starTuxingLikongSpace, starWaixingren, starYuhangyuan, svConflict,
          switchSub, toolBarRoot, tvAccuracyRate, tvExploreArrowDown, tvTitle, viewSplit,
          viewSubscription, vliIndex);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name, in
    // package:id/entry form, so the message says which view was missing rather than giving a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
