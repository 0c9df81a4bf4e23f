/*
 * Gives typed access to the LinearLayout root of view_intelligent_select_fund and eleven
 * descendants: eight TextViews, the LinearLayout ll_popular_topics and two plain Views. Both
 * inflate overloads converge on bind, which resolves the eleven ids in declaration order and calls
 * the private constructor only if every lookup returns a view. Fields are final and set once
 * there, so a binding's view references never change after creation.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_intelligent_select_fund: the views of that layout that the code reaches, by id.
 */
public final class ViewIntelligentSelectFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fiveDaysQuoteChange;

  /**
   * A LinearLayout descendant distinct from the root; bind finds it by ll_popular_topics and casts
   * it, so that view must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout llPopularTopics;

  @NonNull
  public final TextView themedHint;

  @NonNull
  public final TextView themedName;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvLowPePct;

  @NonNull
  public final TextView tvMostFollowedChange;

  @NonNull
  public final TextView tvMostFollowedName;

  @NonNull
  public final TextView tvTitle;

  /**
   * vw_most_followed and vw_valuation_info are held as plain View, giving callers only View
   * methods on them.
   */
  @NonNull
  public final View vwMostFollowed;

  @NonNull
  public final View vwValuationInfo;

  private ViewIntelligentSelectFundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fiveDaysQuoteChange,
      @NonNull LinearLayout llPopularTopics,
      @NonNull TextView themedHint,
      @NonNull TextView themedName,
      @NonNull TextView tvIndexName,
      @NonNull TextView tvLowPePct,
      @NonNull TextView tvMostFollowedChange,
      @NonNull TextView tvMostFollowedName,
      @NonNull TextView tvTitle,
      @NonNull View vwMostFollowed,
      @NonNull View vwValuationInfo) {
    this.rootView = rootView;
    this.fiveDaysQuoteChange = fiveDaysQuoteChange;
    this.llPopularTopics = llPopularTopics;
    this.themedHint = themedHint;
    this.themedName = themedName;
    this.tvIndexName = tvIndexName;
    this.tvLowPePct = tvLowPePct;
    this.tvMostFollowedChange = tvMostFollowedChange;
    this.tvMostFollowedName = tvMostFollowedName;
    this.tvTitle = tvTitle;
    this.vwMostFollowed = vwMostFollowed;
    this.vwValuationInfo = vwValuationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntelligentSelectFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must place the returned root into
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntelligentSelectFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, comes back for bind, while a non-null
    // parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.view_intelligent_select_fund, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntelligentSelectFundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The block is left by break as soon as a lookup returns null, with id naming that lookup;
    // e.g. if five_days_quote_change and ll_popular_topics are found but themed_hint is not, the
    // exception names themed_hint and the remaining eight ids are never looked up.
    missingId: {
      id = R.id.five_days_quote_change;
      // The generic lookup is cast to TextView on assignment, so a view of another type under this
      // id throws ClassCastException rather than taking the missing-view path.
      TextView fiveDaysQuoteChange = ViewBindings.findChildViewById(rootView, id);
      if (fiveDaysQuoteChange == null) {
        break missingId;
      }

      id = R.id.ll_popular_topics;
      LinearLayout llPopularTopics = ViewBindings.findChildViewById(rootView, id);
      if (llPopularTopics == null) {
        break missingId;
      }

      id = R.id.themed_hint;
      TextView themedHint = ViewBindings.findChildViewById(rootView, id);
      if (themedHint == null) {
        break missingId;
      }

      id = R.id.themed_name;
      TextView themedName = ViewBindings.findChildViewById(rootView, id);
      if (themedName == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tv_low_pe_pct;
      TextView tvLowPePct = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPePct == null) {
        break missingId;
      }

      id = R.id.tv_most_followed_change;
      TextView tvMostFollowedChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMostFollowedChange == null) {
        break missingId;
      }

      id = R.id.tv_most_followed_name;
      TextView tvMostFollowedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMostFollowedName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_most_followed;
      View vwMostFollowed = ViewBindings.findChildViewById(rootView, id);
      if (vwMostFollowed == null) {
        break missingId;
      }

      id = R.id.vw_valuation_info;
      View vwValuationInfo = ViewBindings.findChildViewById(rootView, id);
      if (vwValuationInfo == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout root is not a LinearLayout;
      // this runs only after all eleven lookups succeed.
      return new ViewIntelligentSelectFundBinding((LinearLayout) rootView, fiveDaysQuoteChange, llPopularTopics, themedHint, themedName, tvIndexName, tvLowPePct, tvMostFollowedChange, tvMostFollowedName, tvTitle, vwMostFollowed, vwValuationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
