/*
 * Wraps the inflated fragment_wealth layout in a typed holder: five include sections are exposed
 * as their own binding objects, alongside the make-note icon and label, two scroll views, a
 * SmartRefreshLayout and several add, money and card views. inflate inflates the layout and passes
 * its root to bind, and bind can also be called on an existing view. bind resolves IDs in a fixed
 * order and throws naming the first one missing; the root must be a RelativeLayout because bind
 * casts it. The first group of IDs is found with findViewById and the last eight with
 * ViewBindings.findChildViewById, which searches only the root's descendants.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWealthBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view with ID include_assets; holds that include's binding object, so code
   * reaches the section through IncludeAccountBookAssetsBinding rather than a raw view.
   */
  @NonNull
  public final IncludeAccountBookAssetsBinding includeAssets;

  @NonNull
  public final IncludeAccountBookFeedbackBinding includeFeedback;

  @NonNull
  public final IncludeAccountBookInvestmentBinding includeInvestment;

  @NonNull
  public final IncludeAccountBookRequiredBinding includeRequired;

  @NonNull
  public final IncludeAccountBookWealthBinding includeWealth;

  @NonNull
  public final ImageView ivMakeNote;

  /**
   * nsvWealth (ID nsv_wealth) and scrollView (ID scroll_view) are both NestedScrollView but come
   * from different IDs, so they are two distinct views.
   */
  @NonNull
  public final NestedScrollView nsvWealth;

  /**
   * A SmartRefreshLayout from the third-party smart refresh library; bind casts the view with ID
   * refresh_layout to this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMakeNote;

  @NonNull
  public final TextView addBookkeepingTv;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView cardFourMoney;

  /**
   * Typed only as View, like groupPlatform and investmentAccountView, so callers must cast to
   * reach anything beyond the View API.
   */
  @NonNull
  public final View familyEntryCardView;

  @NonNull
  public final View groupPlatform;

  @NonNull
  public final View investmentAccountView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout swipeLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentWealthBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeAccountBookAssetsBinding includeAssets,
      @NonNull IncludeAccountBookFeedbackBinding includeFeedback,
      @NonNull IncludeAccountBookInvestmentBinding includeInvestment,
      @NonNull IncludeAccountBookRequiredBinding includeRequired,
      @NonNull IncludeAccountBookWealthBinding includeWealth, @NonNull ImageView ivMakeNote,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout relativeLayout,
      @NonNull NestedScrollView nsvWealth, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMakeNote,
      @NonNull TextView addBookkeepingTv,
      @NonNull ImageView addIv,
      @NonNull TextView cardFourMoney,
      @NonNull View familyEntryCardView,
      @NonNull View groupPlatform,
      @NonNull View investmentAccountView,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout swipeLayout) {
    // The assignment order differs from the field order with no effect, since each final field is
    // set exactly once.
    this.addBookkeepingTv = addBookkeepingTv;
    this.addIv = addIv;
    this.cardFourMoney = cardFourMoney;
    this.familyEntryCardView = familyEntryCardView;
    this.groupPlatform = groupPlatform;
    this.investmentAccountView = investmentAccountView;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.rootView = rootView;
    this.includeAssets = includeAssets;
    this.includeFeedback = includeFeedback;
    this.includeInvestment = includeInvestment;
    this.includeRequired = includeRequired;
    this.includeWealth = includeWealth;
    this.ivMakeNote = ivMakeNote;
    this.nsvWealth = nsvWealth;
    this.refreshLayout = refreshLayout;
    this.tvMakeNote = tvMakeNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout_ attributes have no
    // container to resolve against; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root instead of the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_wealth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception naming its ID.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed; if
    // include_assets through iv_make_note are found but ll_title is not, the message names
    // ll_title.
    missingId: {
      id = R.id.include_assets;
      View includeAssets = rootView.findViewById(id);
      if (includeAssets == null) {
        break missingId;
      }
      // Wrapped at once, before later IDs are checked; the constructor receives this binding, not
      // the view.
      IncludeAccountBookAssetsBinding binding_includeAssets = IncludeAccountBookAssetsBinding.bind(includeAssets);

      id = R.id.include_feedback;
      View includeFeedback = rootView.findViewById(id);
      if (includeFeedback == null) {
        break missingId;
      }
      IncludeAccountBookFeedbackBinding binding_includeFeedback = IncludeAccountBookFeedbackBinding.bind(includeFeedback);

      id = R.id.include_investment;
      View includeInvestment = rootView.findViewById(id);
      if (includeInvestment == null) {
        break missingId;
      }
      IncludeAccountBookInvestmentBinding binding_includeInvestment = IncludeAccountBookInvestmentBinding.bind(includeInvestment);

      id = R.id.include_required;
      View includeRequired = rootView.findViewById(id);
      if (includeRequired == null) {
        break missingId;
      }
      IncludeAccountBookRequiredBinding binding_includeRequired = IncludeAccountBookRequiredBinding.bind(includeRequired);

      id = R.id.include_wealth;
      View includeWealth = rootView.findViewById(id);
      if (includeWealth == null) {
        break missingId;
      }
      IncludeAccountBookWealthBinding binding_includeWealth = IncludeAccountBookWealthBinding.bind(includeWealth);

      id = R.id.iv_make_note;
      ImageView ivMakeNote = rootView.findViewById(id);
      if (ivMakeNote == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast here with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at this step, before nsv_wealth is searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.nsv_wealth;
      NestedScrollView nsvWealth = rootView.findViewById(id);
      if (nsvWealth == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_make_note;
      TextView tvMakeNote = rootView.findViewById(id);
      if (tvMakeNote == null) {
        break missingId;
      }

      // findChildViewById returns null when the root is not a ViewGroup and never matches the root
      // itself; for an ID held only by a descendant it finds the same view findViewById would.
      id = R.id.add_bookkeeping_tv;
      TextView addBookkeepingTv = ViewBindings.findChildViewById(rootView, id);
      if (addBookkeepingTv == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.card_four_money;
      TextView cardFourMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardFourMoney == null) {
        break missingId;
      }

      id = R.id.family_entry_card_view;
      View familyEntryCardView = ViewBindings.findChildViewById(rootView, id);
      if (familyEntryCardView == null) {
        break missingId;
      }

      id = R.id.group_platform;
      View groupPlatform = ViewBindings.findChildViewById(rootView, id);
      if (groupPlatform == null) {
        break missingId;
      }

      id = R.id.investment_account_view;
      View investmentAccountView = ViewBindings.findChildViewById(rootView, id);
      if (investmentAccountView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root was already cast at the relativeLayout
      // step, so this cast cannot fail here.
      return new FragmentWealthBinding((RelativeLayout) rootView, binding_includeAssets,
          binding_includeFeedback, binding_includeInvestment, binding_includeRequired,
          binding_includeWealth, ivMakeNote, llTitle, relativeLayout, nsvWealth, refreshLayout,
          tvMakeNote, addBookkeepingTv, addIv, cardFourMoney, familyEntryCardView, groupPlatform, investmentAccountView, scrollView, swipeLayout);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
