/*
 * View binding for the activity_pwp_search layout: it inflates that layout and resolves each
 * required child view by id into a final field, failing at once if any is absent. inflate always
 * inflates detached, adds the root to the parent only when asked, and then calls bind. bind
 * performs every lookup in a fixed order inside a labeled block, and the first lookup that returns
 * null breaks out with that id still held. That id's resource name then goes into a
 * NullPointerException. Otherwise the private constructor receives the root, cast to LinearLayout,
 * together with all seventeen child views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ActivityPwpSearchBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot. Every public field was looked
   * up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchPwp;

  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchPwp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPwp;

  @NonNull
  public final ImageView clearHistoryIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView pwpText;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityPwpSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchPwp,
      @NonNull FlowLayout flHistory, @NonNull ImageView ivClearHistory,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llNoData, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchPwp,
      @NonNull TextView tvCancel, @NonNull TextView tvPwp,
      @NonNull ImageView clearHistoryIcon,
      @NonNull ImageView emptyIcon,
      @NonNull LinearLayout historyLayout,
      @NonNull LinearLayout noDataLayout,
      @NonNull TextView pwpText,
      @NonNull LinearLayout resultLayout,
      @NonNull LinearLayout searchHistoryLayout) {
    this.rootView = rootView;
    this.etSearchPwp = etSearchPwp;
    this.flHistory = flHistory;
    this.ivClearHistory = ivClearHistory;
    this.ivEmpty = ivEmpty;
    this.llNoData = llNoData;
    this.llResult = llResult;
    this.llSearchHistory = llSearchHistory;
    this.llSearchPwp = llSearchPwp;
    this.tvCancel = tvCancel;
    this.tvPwp = tvPwp;
    this.clearHistoryIcon = clearHistoryIcon;
    this.emptyIcon = emptyIcon;
    this.historyLayout = historyLayout;
    this.noDataLayout = noDataLayout;
    this.pwpText = pwpText;
    this.resultLayout = resultLayout;
    this.searchHistoryLayout = searchHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's return type to LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPwpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater therefore
    // uses parent only to build layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_pwp_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every view filled in or throws a NullPointerException that names
   * the first absent view; it never returns a partial binding. Each id is looked up under
   * rootView, and rootView itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPwpSearchBinding bind(@NonNull View rootView) {
    // Every lookup that finds nothing leaves its id behind for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was not found. For example, if et_search_pwp is found but fl_history is not, the block exits
    // with id equal to R.id.fl_history, and no later view is searched.
    missingId: {
      id = R.id.et_search_pwp;
      EditText etSearchPwp = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPwp == null) {
        break missingId;
      }

      id = R.id.fl_history;
      FlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_pwp;
      LinearLayout llSearchPwp = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPwp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pwp;
      TextView tvPwp = ViewBindings.findChildViewById(rootView, id);
      if (tvPwp == null) {
        break missingId;
      }

      id = R.id.clear_history_icon;
      ImageView clearHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryIcon == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pwp_text;
      TextView pwpText = ViewBindings.findChildViewById(rootView, id);
      if (pwpText == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument meets the
      // constructor's non-null annotations.
      return new ActivityPwpSearchBinding((LinearLayout) rootView, etSearchPwp, flHistory,
          ivClearHistory, ivEmpty, llNoData, llResult, llSearchHistory, llSearchPwp, tvCancel,
          tvPwp, clearHistoryIcon, emptyIcon, historyLayout, noDataLayout, pwpText, resultLayout, searchHistoryLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
