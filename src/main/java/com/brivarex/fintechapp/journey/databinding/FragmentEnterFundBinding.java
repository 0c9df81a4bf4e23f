/*
 * Inflates or wraps the fragment_enter_fund layout and hands out its views as typed, final fields,
 * so callers reach each one without their own id lookups. Both inflate overloads end in bind,
 * which resolves all 31 required child views under the root in one pass. The binding is built only
 * once every one of them has been found; a missing one aborts with a NullPointerException naming
 * that id. The private constructor sets each field once, so a binding holds the views of exactly
 * one inflated tree and a fresh one is needed whenever the layout is inflated again.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * View binding for fragment_enter_fund: the views of that layout that the code reaches, by id.
 */
public final class FragmentEnterFundBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because bind casts the root to that
   * class, so a layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared class is what the lookup result is cast to on assignment in bind. A view
   * of an unrelated class under that id therefore throws ClassCastException during binding, not
   * later at first use.
   */
  @NonNull
  public final AutoCompleteTextView actvFund;

  /**
   * dtMoney, etEarning and etHasMoney all use the app's NumberEditText rather than a platform
   * EditText, so the views under dt_money, et_earning and et_has_money must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NumberEditText dtMoney;

  @NonNull
  public final NumberEditText etEarning;

  @NonNull
  public final NumberEditText etHasMoney;

  @NonNull
  public final FrameLayout flPlatformTags;

  @NonNull
  public final ToggleImage ivEarningToggle;

  @NonNull
  public final ImageView ivSearch;

  /**
   * lineFrequency is held as a plain View, while the two line fields after it are TextView. Only
   * View methods can be called on it without a further cast.
   */
  @NonNull
  public final View lineFrequency;

  @NonNull
  public final TextView lineRegularAmount;

  @NonNull
  public final TextView lineStartDate;

  @NonNull
  public final LinearLayout llFirstNav;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llNavOptions;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llPlatformPanel;

  @NonNull
  public final LinearLayout llRegularAmount;

  @NonNull
  public final LinearLayout llSecondNav;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * reminder_view is also bound in fragment_enter_hqck. Each binding holds the InvestNoteView from
   * its own inflated tree, and the two are never the same instance.
   */
  @NonNull
  public final InvestNoteView reminderView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvFirstNav;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvNavSummary;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvRegularInvest;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSecondDate;

  @NonNull
  public final TextView tvSecondNav;

  @NonNull
  public final TextView tvSingleBuy;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. Parameters follow the same alphabetical order as the lookups in bind.
   */
  private FragmentEnterFundBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvFund,
      @NonNull NumberEditText dtMoney,
      @NonNull NumberEditText etEarning,
      @NonNull NumberEditText etHasMoney,
      @NonNull FrameLayout flPlatformTags,
      @NonNull ToggleImage ivEarningToggle,
      @NonNull ImageView ivSearch,
      @NonNull View lineFrequency,
      @NonNull TextView lineRegularAmount,
      @NonNull TextView lineStartDate,
      @NonNull LinearLayout llFirstNav,
      @NonNull LinearLayout llFrequency,
      @NonNull LinearLayout llNavOptions,
      @NonNull LinearLayout llPlatform,
      @NonNull LinearLayout llPlatformPanel,
      @NonNull LinearLayout llRegularAmount,
      @NonNull LinearLayout llSecondNav,
      @NonNull LinearLayout llStartDate,
      @NonNull InvestNoteView reminderView,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvFirstDate,
      @NonNull TextView tvFirstNav,
      @NonNull TextView tvFrequency,
      @NonNull TextView tvNavSummary,
      @NonNull TextView tvPlatform,
      @NonNull TextView tvRegularInvest,
      @NonNull TextView tvReset,
      @NonNull TextView tvSecondDate,
      @NonNull TextView tvSecondNav,
      @NonNull TextView tvSingleBuy,
      @NonNull TextView tvStartDate) {
    // Only stores references. No view is read or changed, so building the binding has no effect on
    // the tree.
    this.rootView = rootView;
    this.actvFund = actvFund;
    this.dtMoney = dtMoney;
    this.etEarning = etEarning;
    this.etHasMoney = etHasMoney;
    this.flPlatformTags = flPlatformTags;
    this.ivEarningToggle = ivEarningToggle;
    this.ivSearch = ivSearch;
    this.lineFrequency = lineFrequency;
    this.lineRegularAmount = lineRegularAmount;
    this.lineStartDate = lineStartDate;
    this.llFirstNav = llFirstNav;
    this.llFrequency = llFrequency;
    this.llNavOptions = llNavOptions;
    this.llPlatform = llPlatform;
    this.llPlatformPanel = llPlatformPanel;
    this.llRegularAmount = llRegularAmount;
    this.llSecondNav = llSecondNav;
    this.llStartDate = llStartDate;
    this.reminderView = reminderView;
    this.tvConfirm = tvConfirm;
    this.tvFirstDate = tvFirstDate;
    this.tvFirstNav = tvFirstNav;
    this.tvFrequency = tvFrequency;
    this.tvNavSummary = tvNavSummary;
    this.tvPlatform = tvPlatform;
    this.tvRegularInvest = tvRegularInvest;
    this.tvReset = tvReset;
    this.tvSecondDate = tvSecondDate;
    this.tvSecondNav = tvSecondNav;
    this.tvSingleBuy = tvSingleBuy;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Returns the same LinearLayout that was inflated or passed to bind. Every other field is a
   * descendant of it, because bind searches only beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have nothing to produce LayoutParams from,
   * so the caller must supply params when it attaches the view later.
   */
  @NonNull
  public static FragmentEnterFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced for addView. With attachToParent false, parent may be null and only shapes the
   * root's LayoutParams.
   */
  @NonNull
  public static FragmentEnterFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent rather than the inflated
    // view when it attaches. Adding the view separately keeps root pointing at the layout's own
    // top view, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_enter_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its top view is a LinearLayout and every
   * required id sits beneath it.
   */
  @NonNull
  public static FragmentEnterFundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block past the return, leaving id set to the id
    // that was not found. Only when every check passes does control reach the return at the end of
    // the block.
    missingId: {
      // Lookups run in alphabetical order of resource name. If actv_fund and tv_confirm were both
      // absent, only actv_fund would be reported.
      id = R.id.actv_fund;
      AutoCompleteTextView actvFund = ViewBindings.findChildViewById(rootView, id);
      if (actvFund == null) {
        break missingId;
      }

      id = R.id.dt_money;
      NumberEditText dtMoney = ViewBindings.findChildViewById(rootView, id);
      if (dtMoney == null) {
        break missingId;
      }

      id = R.id.et_earning;
      NumberEditText etEarning = ViewBindings.findChildViewById(rootView, id);
      if (etEarning == null) {
        break missingId;
      }

      id = R.id.et_has_money;
      NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (etHasMoney == null) {
        break missingId;
      }

      id = R.id.fl_platform_tags;
      FrameLayout flPlatformTags = ViewBindings.findChildViewById(rootView, id);
      if (flPlatformTags == null) {
        break missingId;
      }

      id = R.id.iv_earning_toggle;
      ToggleImage ivEarningToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningToggle == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Resolved as a plain View, so any widget class under line_frequency passes.
      // line_regular_amount and line_start_date, looked up next, must be TextViews or their
      // assignment cast fails.
      id = R.id.line_frequency;
      View lineFrequency = ViewBindings.findChildViewById(rootView, id);
      if (lineFrequency == null) {
        break missingId;
      }

      id = R.id.line_regular_amount;
      TextView lineRegularAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineRegularAmount == null) {
        break missingId;
      }

      id = R.id.line_start_date;
      TextView lineStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lineStartDate == null) {
        break missingId;
      }

      id = R.id.ll_first_nav;
      LinearLayout llFirstNav = ViewBindings.findChildViewById(rootView, id);
      if (llFirstNav == null) {
        break missingId;
      }

      id = R.id.ll_frequency;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_nav_options;
      LinearLayout llNavOptions = ViewBindings.findChildViewById(rootView, id);
      if (llNavOptions == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_platform_panel;
      LinearLayout llPlatformPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformPanel == null) {
        break missingId;
      }

      id = R.id.ll_regular_amount;
      LinearLayout llRegularAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRegularAmount == null) {
        break missingId;
      }

      id = R.id.ll_second_nav;
      LinearLayout llSecondNav = ViewBindings.findChildViewById(rootView, id);
      if (llSecondNav == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // reminder_view must be an InvestNoteView or a subclass of it; otherwise the cast fails
      // here, before any of the tv_ ids are checked.
      id = R.id.reminder_view;
      InvestNoteView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_first_nav;
      TextView tvFirstNav = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNav == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_nav_summary;
      TextView tvNavSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSummary == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_regular_invest;
      TextView tvRegularInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularInvest == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_second_date;
      TextView tvSecondDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDate == null) {
        break missingId;
      }

      id = R.id.tv_second_nav;
      TextView tvSecondNav = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNav == null) {
        break missingId;
      }

      id = R.id.tv_single_buy;
      TextView tvSingleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBuy == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a missing child is reported even
      // when the root is also of the wrong class. Fourteen parameters are TextViews, so swapping
      // two of them in this call would still compile but bind the wrong views.
      return new FragmentEnterFundBinding((LinearLayout) rootView, actvFund, dtMoney, etEarning, etHasMoney, flPlatformTags, ivEarningToggle, ivSearch, lineFrequency, lineRegularAmount, lineStartDate, llFirstNav, llFrequency, llNavOptions, llPlatform, llPlatformPanel, llRegularAmount, llSecondNav, llStartDate, reminderView, tvConfirm, tvFirstDate, tvFirstNav, tvFrequency, tvNavSummary, tvPlatform, tvRegularInvest, tvReset, tvSecondDate, tvSecondNav, tvSingleBuy, tvStartDate);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing tv_confirm produces a name ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so callers of either one can see this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
