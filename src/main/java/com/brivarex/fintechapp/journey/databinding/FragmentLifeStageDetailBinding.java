/*
 * Turns the life-stage detail layout into one object with a typed field for each view it needs.
 * Both inflate methods inflate R.layout.fragment_life_stage_detail and pass the root to bind. bind
 * looks up forty-four child views by id and hands them, with the root, to the private constructor.
 * The constructor is private and bind returns only after every lookup succeeds, so each public
 * field of a returned instance holds a non-null view. A missing id ends bind with a
 * NullPointerException naming the first absent id in lookup order. The root must be a FrameLayout
 * for bind's final cast to pass.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.brivarex.fintechapp.journey.leek.view.AlignTextView;
import com.brivarex.fintechapp.journey.planning.view.BannerLevelPersonView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Field references are final, so an instance always points at the views it was bound to. A caller
 * that needs fresh views must inflate or bind again rather than reuse this object.
 */
public final class FragmentLifeStageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLevelPersonView bannerLevelPerson;

  @NonNull
  public final ConstraintLayout clTopAlpha;

  @NonNull
  public final ConstraintLayout clTopWhite;

  @NonNull
  public final ConstraintLayout clUnloginTopBar;

  /**
   * Typed as the app's CommonRefreshHeader rather than a plain View, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final CommonRefreshHeader commonRefresh;

  @NonNull
  public final ImageView indicatorDotLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackCenterMode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFarmily;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llFamilyInfo;

  @NonNull
  public final LinearLayout llMoneyInfo;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  @NonNull
  public final RelativeLayout rlBottomLogin;

  @NonNull
  public final RecyclerView rvToDo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library. Callers get that library's
   * refresh API directly from the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterMode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFarmilyInfo;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLifeStateName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Unlike the other text fields, this one is an AlignTextView. A layout change that swaps it for
   * a plain TextView would fail in bind with a ClassCastException.
   */
  @NonNull
  public final AlignTextView tvSubTitle;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvToHint;

  /**
   * The five fields typed as plain View expose only View methods. Any subclass behaviour needs a
   * cast by the caller.
   */
  @NonNull
  public final View viewBgWhite;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Seventeen parameters share the TextView type and several others share a type too. Swapping two
   * arguments in bind's call would still compile but silently wire a field to the wrong view, so
   * the argument order must match this list.
   */
  private FragmentLifeStageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull BannerLevelPersonView bannerLevelPerson, @NonNull ConstraintLayout clTopAlpha,
      @NonNull ConstraintLayout clTopWhite, @NonNull ConstraintLayout clUnloginTopBar,
      @NonNull CommonRefreshHeader commonRefresh, @NonNull ImageView indicatorDotLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackCenterMode, @NonNull ImageView ivBg,
      @NonNull ImageView ivFarmily, @NonNull ImageView ivMoney,
      @NonNull ImageView ivSex, @NonNull ImageView ivTag,
      @NonNull LinearLayout llFamilyInfo, @NonNull LinearLayout llMoneyInfo,
      @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rlBaseInfo, @NonNull RelativeLayout rlBottomLogin,
      @NonNull RecyclerView rvToDo, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAge,
      @NonNull TextView tvCenter, @NonNull TextView tvCenterMode, @NonNull TextView tvDesc,
      @NonNull TextView tvFarmilyInfo, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvLifeStateName, @NonNull TextView tvLogin,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMoneyInfo,
      @NonNull TextView tvName, @NonNull AlignTextView tvSubTitle, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTag4,
      @NonNull TextView tvTag5, @NonNull TextView tvToHint, @NonNull View viewBgWhite,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.bannerLevelPerson = bannerLevelPerson;
    this.clTopAlpha = clTopAlpha;
    this.clTopWhite = clTopWhite;
    this.clUnloginTopBar = clUnloginTopBar;
    this.commonRefresh = commonRefresh;
    this.indicatorDotLine = indicatorDotLine;
    this.ivBack = ivBack;
    this.ivBackCenterMode = ivBackCenterMode;
    this.ivBg = ivBg;
    this.ivFarmily = ivFarmily;
    this.ivMoney = ivMoney;
    this.ivSex = ivSex;
    this.ivTag = ivTag;
    this.llFamilyInfo = llFamilyInfo;
    this.llMoneyInfo = llMoneyInfo;
    this.llTag = llTag;
    this.rlBaseInfo = rlBaseInfo;
    this.rlBottomLogin = rlBottomLogin;
    this.rvToDo = rvToDo;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvAge = tvAge;
    this.tvCenter = tvCenter;
    this.tvCenterMode = tvCenterMode;
    this.tvDesc = tvDesc;
    this.tvFarmilyInfo = tvFarmilyInfo;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLifeStateName = tvLifeStateName;
    this.tvLogin = tvLogin;
    this.tvMainTitle = tvMainTitle;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvToHint = tvToHint;
    this.viewBgWhite = viewBgWhite;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns exactly the root handed to bind. That is the view to place in the hierarchy or return
   * to whatever hosts this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from and the
   * root element's layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentLifeStageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeStageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With
    // attachToRoot false, inflate returns the new root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_life_stage_detail, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true the parent must be
    // non-null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A failed lookup therefore throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a view this class did not inflate, as long as that view is the root of this
   * layout.
   */
  @NonNull
  public static FragmentLifeStageDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below. The block ends
    // in a return, so the error code runs only after a break.
    missingId: {
      // Lookups run in a fixed order, and the id is set before each one. When several views are
      // missing, only the first in this order is reported.
      id = R.id.banner_level_person;
      // ViewBindings.findChildViewById searches beneath rootView. The result is cast to the
      // declared type here, so a view with the right id but the wrong class throws
      // ClassCastException instead of reaching the missing-id path.
      BannerLevelPersonView bannerLevelPerson = ViewBindings.findChildViewById(rootView, id);
      if (bannerLevelPerson == null) {
        break missingId;
      }

      id = R.id.cl_top_alpha;
      ConstraintLayout clTopAlpha = ViewBindings.findChildViewById(rootView, id);
      if (clTopAlpha == null) {
        break missingId;
      }

      id = R.id.cl_top_white;
      ConstraintLayout clTopWhite = ViewBindings.findChildViewById(rootView, id);
      if (clTopWhite == null) {
        break missingId;
      }

      id = R.id.cl_unlogin_top_bar;
      ConstraintLayout clUnloginTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clUnloginTopBar == null) {
        break missingId;
      }

      // This id is camelCase while most others use underscores. Search the layout for
      // commonRefresh, not common_refresh.
      id = R.id.commonRefresh;
      CommonRefreshHeader commonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonRefresh == null) {
        break missingId;
      }

      id = R.id.indicator_dot_line;
      ImageView indicatorDotLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDotLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_center_mode;
      ImageView ivBackCenterMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCenterMode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_farmily;
      ImageView ivFarmily = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmily == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_money_info;
      LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyInfo == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_base_info;
      RelativeLayout rlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom_login;
      RelativeLayout rlBottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLogin == null) {
        break missingId;
      }

      id = R.id.rv_to_do;
      RecyclerView rvToDo = ViewBindings.findChildViewById(rootView, id);
      if (rvToDo == null) {
        break missingId;
      }

      // R.id.scroll_view is also looked up in the authorization dialog binding. Each lookup is
      // scoped to its own rootView, so the shared id does not make one binding find the other's
      // view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Example: if every view except tv_age exists, lookups succeed up to smart_refresh, then id
      // becomes R.id.tv_age. That lookup returns null and the break leaves that id for the error
      // message.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_mode;
      TextView tvCenterMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_farmily_info;
      TextView tvFarmilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmilyInfo == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_life_state_name;
      TextView tvLifeStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStateName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Assigning the result to an AlignTextView is where a plain TextView under this id would
      // fail with ClassCastException.
      id = R.id.tv_sub_title;
      AlignTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag5;
      TextView tvTag5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_to_hint;
      TextView tvToHint = ViewBindings.findChildViewById(rootView, id);
      if (tvToHint == null) {
        break missingId;
      }

      id = R.id.view_bg_white;
      View viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all forty-four views were
      // found.
      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a FrameLayout throws
      // ClassCastException here even when all children exist.
      return new FragmentLifeStageDetailBinding((FrameLayout) rootView, bannerLevelPerson,
          clTopAlpha, clTopWhite, clUnloginTopBar, commonRefresh, indicatorDotLine, ivBack,
          ivBackCenterMode, ivBg, ivFarmily, ivMoney, ivSex, ivTag, llFamilyInfo, llMoneyInfo,
          llTag, rlBaseInfo, rlBottomLogin, rvToDo, scrollView, smartRefresh, tvAge, tvCenter,
          tvCenterMode, tvDesc, tvFarmilyInfo, tvLeftTitle, tvLifeStateName, tvLogin, tvMainTitle,
          tvMoneyInfo, tvName, tvSubTitle, tvTag1, tvTag2, tvTag3, tvTag4, tvTag5,
          tvToHint, viewBgWhite, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // id still holds the lookup that broke out. getResourceName turns it into the full
    // package-qualified resource name, such as one ending in id/tv_age, which is readable in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers see either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
