/*
 * Binds the activity_welfare_detail layout to typed fields, one per child view looked up. inflate
 * loads the layout and passes its root to bind, which fetches 51 views by id in alphabetical order
 * of id name. bind then either wraps them with the root in a new instance or throws, naming the
 * first id not found. The private constructor only stores references, so bind is the sole way to
 * get an instance, and no field is null once it returns. Many of the views are ConstraintLayout
 * Group helpers, through which callers can show or hide sets of views together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

/**
 * Instances hold the views themselves, not copies, so writing through a field, such as setting
 * text, changes that view in the inflated tree.
 */
public final class ActivityWelfareDetailBinding implements ViewBinding {
  /**
   * The layout's root, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each field below matches a layout id in camel case and is public and final, so callers can use
   * the views but not reassign them.
   */
  @NonNull
  public final TextView activityNameIntro;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final TextView benefitNumTv;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so hiding it hides those views as a unit.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final TextView couponIntroTv;

  @NonNull
  public final Group createTimeGroup;

  @NonNull
  public final TextView createTimeIntro;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final Group endTimeGroup;

  @NonNull
  public final TextView endTimeIntro;

  @NonNull
  public final TextView endTimeTv;

  /**
   * One of several Groups here. Since the fields are public, callers toggle them directly; this
   * class has no methods for it.
   */
  @NonNull
  public final Group groupCommonTicket;

  @NonNull
  public final Group groupScoreCard;

  @NonNull
  public final Group groupScoreCardTime;

  @NonNull
  public final Group groupScoreTime;

  /**
   * A Guideline is an invisible ConstraintLayout anchor used only for positioning and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView introPlaceholder;

  /**
   * Declared as HtmlTextView, so the view under introduction_tv must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final HtmlTextView introductionTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final Group pwdGroup;

  @NonNull
  public final RoundCornerImageView qrCodeImg;

  @NonNull
  public final Group releaseTimeGroup;

  @NonNull
  public final TextView releaseTimeIntro;

  @NonNull
  public final TextView releaseTimeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCommonTicketPwd;

  @NonNull
  public final TextView tvCommonTicketPwdIntro;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScoreCard;

  @NonNull
  public final TextView tvScoreCardIntro;

  @NonNull
  public final TextView tvScoreCardPwd;

  @NonNull
  public final TextView tvScoreCardPwdCopy;

  @NonNull
  public final TextView tvScoreCardPwdIntro;

  @NonNull
  public final TextView tvScoreCardTime;

  @NonNull
  public final TextView tvScoreCardTimeIntro;

  @NonNull
  public final TextView tvScoreTime;

  @NonNull
  public final TextView tvScoreTimeIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Group welfareActivityNameGroup;

  @NonNull
  public final TextView welfareCouponCopy;

  @NonNull
  public final TextView welfareCouponTv;

  @NonNull
  public final Group welfareFromGroup;

  @NonNull
  public final TextView welfareFromIntro;

  @NonNull
  public final TextView welfareFromTv;

  @NonNull
  public final NestedScrollView welfareLayout;

  @NonNull
  public final TextView welfarePwdCopy;

  @NonNull
  public final TextView welfarePwdIntro;

  @NonNull
  public final TextView welfarePwdTv;

  /**
   * Every parameter is a View subtype and many are TextViews in a row. Reordering them here
   * without reordering the call in bind would still compile but would silently swap views of the
   * same type.
   */
  private ActivityWelfareDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView activityNameIntro, @NonNull TextView activityNameTv,
      @NonNull TextView benefitNumTv, @NonNull ConstraintLayout clTitle,
      @NonNull Group couponGroup, @NonNull TextView couponIntroTv, @NonNull Group createTimeGroup,
      @NonNull TextView createTimeIntro, @NonNull TextView createTimeTv,
      @NonNull Group endTimeGroup, @NonNull TextView endTimeIntro, @NonNull TextView endTimeTv,
      @NonNull Group groupCommonTicket, @NonNull Group groupScoreCard,
      @NonNull Group groupScoreCardTime, @NonNull Group groupScoreTime,
      @NonNull Guideline guideline, @NonNull TextView introPlaceholder,
      @NonNull HtmlTextView introductionTv, @NonNull ImageView ivBack,
      @NonNull LinearLayout llConfirm, @NonNull Group pwdGroup,
      @NonNull RoundCornerImageView qrCodeImg, @NonNull Group releaseTimeGroup,
      @NonNull TextView releaseTimeIntro, @NonNull TextView releaseTimeTv,
      @NonNull TextView titleTv, @NonNull TextView tvCommonTicketPwd,
      @NonNull TextView tvCommonTicketPwdIntro, @NonNull TextView tvConfirm,
      @NonNull TextView tvScoreCard, @NonNull TextView tvScoreCardIntro,
      @NonNull TextView tvScoreCardPwd, @NonNull TextView tvScoreCardPwdCopy,
      @NonNull TextView tvScoreCardPwdIntro, @NonNull TextView tvScoreCardTime,
      @NonNull TextView tvScoreCardTimeIntro, @NonNull TextView tvScoreTime,
      @NonNull TextView tvScoreTimeIntro, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull Group welfareActivityNameGroup, @NonNull TextView welfareCouponCopy,
      @NonNull TextView welfareCouponTv, @NonNull Group welfareFromGroup,
      @NonNull TextView welfareFromIntro, @NonNull TextView welfareFromTv,
      @NonNull NestedScrollView welfareLayout, @NonNull TextView welfarePwdCopy,
      @NonNull TextView welfarePwdIntro, @NonNull TextView welfarePwdTv) {
    // Plain reference assignment that touches no view, so construction cannot fail once bind has
    // all 51 views.
    this.rootLayout = rootLayout;
    this.activityNameIntro = activityNameIntro;
    this.activityNameTv = activityNameTv;
    this.benefitNumTv = benefitNumTv;
    this.clTitle = clTitle;
    this.couponGroup = couponGroup;
    this.couponIntroTv = couponIntroTv;
    this.createTimeGroup = createTimeGroup;
    this.createTimeIntro = createTimeIntro;
    this.createTimeTv = createTimeTv;
    this.endTimeGroup = endTimeGroup;
    this.endTimeIntro = endTimeIntro;
    this.endTimeTv = endTimeTv;
    this.groupCommonTicket = groupCommonTicket;
    this.groupScoreCard = groupScoreCard;
    this.groupScoreCardTime = groupScoreCardTime;
    this.groupScoreTime = groupScoreTime;
    this.guideline = guideline;
    this.introPlaceholder = introPlaceholder;
    this.introductionTv = introductionTv;
    this.ivBack = ivBack;
    this.llConfirm = llConfirm;
    this.pwdGroup = pwdGroup;
    this.qrCodeImg = qrCodeImg;
    this.releaseTimeGroup = releaseTimeGroup;
    this.releaseTimeIntro = releaseTimeIntro;
    this.releaseTimeTv = releaseTimeTv;
    this.titleTv = titleTv;
    this.tvCommonTicketPwd = tvCommonTicketPwd;
    this.tvCommonTicketPwdIntro = tvCommonTicketPwdIntro;
    this.tvConfirm = tvConfirm;
    this.tvScoreCard = tvScoreCard;
    this.tvScoreCardIntro = tvScoreCardIntro;
    this.tvScoreCardPwd = tvScoreCardPwd;
    this.tvScoreCardPwdCopy = tvScoreCardPwdCopy;
    this.tvScoreCardPwdIntro = tvScoreCardPwdIntro;
    this.tvScoreCardTime = tvScoreCardTime;
    this.tvScoreCardTimeIntro = tvScoreCardTimeIntro;
    this.tvScoreTime = tvScoreTime;
    this.tvScoreTimeIntro = tvScoreTimeIntro;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.welfareActivityNameGroup = welfareActivityNameGroup;
    this.welfareCouponCopy = welfareCouponCopy;
    this.welfareCouponTv = welfareCouponTv;
    this.welfareFromGroup = welfareFromGroup;
    this.welfareFromIntro = welfareFromIntro;
    this.welfareFromTv = welfareFromTv;
    this.welfareLayout = welfareLayout;
    this.welfarePwdCopy = welfarePwdCopy;
    this.welfarePwdIntro = welfarePwdIntro;
    this.welfarePwdTv = welfarePwdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new view.
    return rootLayout;
  }

  @NonNull
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. parent, if given, only supplies layout
    // params for the root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_welfare_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException. With attachToParent false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so an exception for a missing view leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only from inflate. rootView must be the
   * layout's root, since only views below it are searched and it is cast to LinearLayout at the
   * end.
   */
  @NonNull
  public static ActivityWelfareDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the remaining lookups and the constructor. Leaving the block without break is impossible,
    // because its last statement returns.
    missingId: {
      // With lookups in alphabetical id order, if coupon_group and welfare_pwd_tv are both
      // missing, id is R.id.coupon_group when the break happens, so only that one is reported.
      id = R.id.activity_name_intro;
      // findChildViewById searches the children of rootView and their descendants and returns the
      // first match, so with duplicate ids the first in child order wins. The match must be of the
      // declared type, or the assignment throws ClassCastException instead of reaching the break.
      TextView activityNameIntro = ViewBindings.findChildViewById(rootView, id);
      if (activityNameIntro == null) {
        break missingId;
      }

      id = R.id.activity_name_tv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      id = R.id.benefit_num_tv;
      TextView benefitNumTv = ViewBindings.findChildViewById(rootView, id);
      if (benefitNumTv == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Group views are real views in the tree, so a missing Group id fails bind just as a missing
      // text view does.
      id = R.id.coupon_group;
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.coupon_intro_tv;
      TextView couponIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (couponIntroTv == null) {
        break missingId;
      }

      id = R.id.create_time_group;
      Group createTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (createTimeGroup == null) {
        break missingId;
      }

      id = R.id.create_time_intro;
      TextView createTimeIntro = ViewBindings.findChildViewById(rootView, id);
      if (createTimeIntro == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.end_time_group;
      Group endTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (endTimeGroup == null) {
        break missingId;
      }

      id = R.id.end_time_intro;
      TextView endTimeIntro = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIntro == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.group_common_ticket;
      Group groupCommonTicket = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonTicket == null) {
        break missingId;
      }

      id = R.id.group_score_card;
      Group groupScoreCard = ViewBindings.findChildViewById(rootView, id);
      if (groupScoreCard == null) {
        break missingId;
      }

      id = R.id.group_score_card_time;
      Group groupScoreCardTime = ViewBindings.findChildViewById(rootView, id);
      if (groupScoreCardTime == null) {
        break missingId;
      }

      id = R.id.group_score_time;
      Group groupScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (groupScoreTime == null) {
        break missingId;
      }

      // The guideline is required too, so removing it from the layout makes bind throw even though
      // it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_placeholder;
      TextView introPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (introPlaceholder == null) {
        break missingId;
      }

      id = R.id.introduction_tv;
      HtmlTextView introductionTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_group;
      Group pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }

      // The view under qr_code_img must be a RoundCornerImageView, not merely an ImageView, or the
      // assignment fails.
      id = R.id.qr_code_img;
      RoundCornerImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.release_time_group;
      Group releaseTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeGroup == null) {
        break missingId;
      }

      id = R.id.release_time_intro;
      TextView releaseTimeIntro = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeIntro == null) {
        break missingId;
      }

      id = R.id.release_time_tv;
      TextView releaseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_common_ticket_pwd;
      TextView tvCommonTicketPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTicketPwd == null) {
        break missingId;
      }

      id = R.id.tv_common_ticket_pwd_intro;
      TextView tvCommonTicketPwdIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTicketPwdIntro == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_score_card;
      TextView tvScoreCard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCard == null) {
        break missingId;
      }

      id = R.id.tv_score_card_intro;
      TextView tvScoreCardIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCardIntro == null) {
        break missingId;
      }

      id = R.id.tv_score_card_pwd;
      TextView tvScoreCardPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCardPwd == null) {
        break missingId;
      }

      id = R.id.tv_score_card_pwd_copy;
      TextView tvScoreCardPwdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCardPwdCopy == null) {
        break missingId;
      }

      id = R.id.tv_score_card_pwd_intro;
      TextView tvScoreCardPwdIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCardPwdIntro == null) {
        break missingId;
      }

      id = R.id.tv_score_card_time;
      TextView tvScoreCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCardTime == null) {
        break missingId;
      }

      id = R.id.tv_score_card_time_intro;
      TextView tvScoreCardTimeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCardTimeIntro == null) {
        break missingId;
      }

      id = R.id.tv_score_time;
      TextView tvScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTime == null) {
        break missingId;
      }

      id = R.id.tv_score_time_intro;
      TextView tvScoreTimeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTimeIntro == null) {
        break missingId;
      }

      // tv_title and title_tv are distinct ids, bound to the separate fields tvTitle and titleTv.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is fetched as a plain View, so only its presence is checked, not its class.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.welfare_activity_name_group;
      Group welfareActivityNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (welfareActivityNameGroup == null) {
        break missingId;
      }

      id = R.id.welfare_coupon_copy;
      TextView welfareCouponCopy = ViewBindings.findChildViewById(rootView, id);
      if (welfareCouponCopy == null) {
        break missingId;
      }

      id = R.id.welfare_coupon_tv;
      TextView welfareCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (welfareCouponTv == null) {
        break missingId;
      }

      id = R.id.welfare_from_group;
      Group welfareFromGroup = ViewBindings.findChildViewById(rootView, id);
      if (welfareFromGroup == null) {
        break missingId;
      }

      id = R.id.welfare_from_intro;
      TextView welfareFromIntro = ViewBindings.findChildViewById(rootView, id);
      if (welfareFromIntro == null) {
        break missingId;
      }

      id = R.id.welfare_from_tv;
      TextView welfareFromTv = ViewBindings.findChildViewById(rootView, id);
      if (welfareFromTv == null) {
        break missingId;
      }

      // welfare_layout is looked up from the root like the rest. Views inside it are found by the
      // same whole-tree search, so none need to be fetched through it.
      id = R.id.welfare_layout;
      NestedScrollView welfareLayout = ViewBindings.findChildViewById(rootView, id);
      if (welfareLayout == null) {
        break missingId;
      }

      id = R.id.welfare_pwd_copy;
      TextView welfarePwdCopy = ViewBindings.findChildViewById(rootView, id);
      if (welfarePwdCopy == null) {
        break missingId;
      }

      id = R.id.welfare_pwd_intro;
      TextView welfarePwdIntro = ViewBindings.findChildViewById(rootView, id);
      if (welfarePwdIntro == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 51 views were found.
      id = R.id.welfare_pwd_tv;
      TextView welfarePwdTv = ViewBindings.findChildViewById(rootView, id);
      if (welfarePwdTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The LinearLayout cast throws
      // ClassCastException if the layout's root is another class, and this check comes only after
      // every lookup has succeeded.
      return new ActivityWelfareDetailBinding((LinearLayout) rootView, activityNameIntro,
          activityNameTv, benefitNumTv, clTitle, couponGroup, couponIntroTv, createTimeGroup,
          createTimeIntro, createTimeTv, endTimeGroup, endTimeIntro, endTimeTv, groupCommonTicket,
          groupScoreCard, groupScoreCardTime, groupScoreTime, guideline, introPlaceholder,
          introductionTv, ivBack, llConfirm, pwdGroup, qrCodeImg, releaseTimeGroup,
          releaseTimeIntro, releaseTimeTv, titleTv, tvCommonTicketPwd, tvCommonTicketPwdIntro,
          tvConfirm, tvScoreCard, tvScoreCardIntro, tvScoreCardPwd, tvScoreCardPwdCopy,
          tvScoreCardPwdIntro, tvScoreCardTime, tvScoreCardTimeIntro, tvScoreTime, tvScoreTimeIntro,
          tvTitle, viewLine, welfareActivityNameGroup, welfareCouponCopy, welfareCouponTv,
          welfareFromGroup, welfareFromIntro, welfareFromTv, welfareLayout, welfarePwdCopy,
          welfarePwdIntro, welfarePwdTv);
    }
    // Reached only by break, so id holds the failing lookup's id, which getResourceName renders in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
