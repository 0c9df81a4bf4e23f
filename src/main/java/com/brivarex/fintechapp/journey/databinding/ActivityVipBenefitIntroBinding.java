/*
 * Binds the views of the VIP benefit intro layout to typed, non-null fields so callers reach them
 * without looking each one up. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root it already holds. bind looks up
 * nineteen ids under that root in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it construct the
 * binding, which then holds no state beyond these fixed references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.vip.widget.VipBenefitIntroIndicatorView;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was found under the root.
 */
public final class ActivityVipBenefitIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailGroup;

  @NonNull
  public final FrameLayout flReceiveTime;

  /**
   * Changing this Group's visibility applies to the views it references in the layout, not only to
   * the Group itself.
   */
  @NonNull
  public final Group groupExchangeState;

  /**
   * Holds the stub itself; once the stub is inflated it is replaced in the hierarchy, so this
   * field still points at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub includeResultView;

  @NonNull
  public final SwipeRecyclerView introRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView moreExchangeDetailBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutFl;

  @NonNull
  public final View tabLayoutLine;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerCard;

  @NonNull
  public final VipBenefitIntroIndicatorView vpIndicator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailGroupLayout;

  private ActivityVipBenefitIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailGroup, @NonNull FrameLayout flReceiveTime,
      @NonNull Group groupExchangeState, @NonNull ViewStub includeResultView,
      @NonNull SwipeRecyclerView introRv, @NonNull LinearLayout llBottom,
      @NonNull TextView moreExchangeDetailBtn, @NonNull NestedScrollView scrollView,
      @NonNull TextView submitBtn, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutFl, @NonNull View tabLayoutLine,
      @NonNull Toolbar toolbarRoot, @NonNull TextView tvReceiveTime, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerCard, @NonNull VipBenefitIntroIndicatorView vpIndicator,
      @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout detailGroupLayout) {
    // These two are assigned before the others, but the order has no effect because each final
    // field takes exactly its own argument.
    this.contentLayout = contentLayout;
    this.detailGroupLayout = detailGroupLayout;
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.flReceiveTime = flReceiveTime;
    this.groupExchangeState = groupExchangeState;
    this.includeResultView = includeResultView;
    this.introRv = introRv;
    this.llBottom = llBottom;
    this.moreExchangeDetailBtn = moreExchangeDetailBtn;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.tabLayout = tabLayout;
    this.tabLayoutFl = tabLayoutFl;
    this.tabLayoutLine = tabLayoutLine;
    this.toolbarRoot = toolbarRoot;
    this.tvReceiveTime = tvReceiveTime;
    this.tvTitle = tvTitle;
    this.viewPagerCard = viewPagerCard;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Returns the same object that was given to bind, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityVipBenefitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityVipBenefitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even with a parent, so the parent still supplies
    // LayoutParams for the root while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_vip_benefit_intro, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if a required view is missing the exception is thrown with
      // the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException if every id
   * resolves but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityVipBenefitIntroBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so when several ids are absent only the first in the
    // sequence is reported; with both tab_layout and tv_title missing, the message names
    // tab_layout.
    missingId: {
      id = R.id.detail_group;
      // findChildViewById searches the root's children and their descendants, so an id on rootView
      // itself is not found here; a view of another class under this id fails with
      // ClassCastException at the assignment rather than leaving the block.
      ConstraintLayout detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.fl_receive_time;
      FrameLayout flReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (flReceiveTime == null) {
        break missingId;
      }

      id = R.id.group_exchange_state;
      Group groupExchangeState = ViewBindings.findChildViewById(rootView, id);
      if (groupExchangeState == null) {
        break missingId;
      }

      id = R.id.include_result_view;
      ViewStub includeResultView = ViewBindings.findChildViewById(rootView, id);
      if (includeResultView == null) {
        break missingId;
      }

      id = R.id.intro_rv;
      SwipeRecyclerView introRv = ViewBindings.findChildViewById(rootView, id);
      if (introRv == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.more_exchange_detail_btn;
      TextView moreExchangeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreExchangeDetailBtn == null) {
        break missingId;
      }

      id = R.id.scroll_View;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutFl;
      FrameLayout tabLayoutFl = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFl == null) {
        break missingId;
      }

      id = R.id.tabLayoutLine;
      View tabLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLine == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_card;
      ViewPager2 viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      id = R.id.vpIndicator;
      VipBenefitIntroIndicatorView vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_group_layout;
      LinearLayout detailGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailGroupLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView happens here, after
      // them.
      return new ActivityVipBenefitIntroBinding((ConstraintLayout) rootView, detailGroup,
          flReceiveTime, groupExchangeState, includeResultView, introRv, llBottom,
          moreExchangeDetailBtn, scrollView, submitBtn, tabLayout, tabLayoutFl, tabLayoutLine,
          toolbarRoot, tvReceiveTime, tvTitle, viewPagerCard, vpIndicator, contentLayout, detailGroupLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
