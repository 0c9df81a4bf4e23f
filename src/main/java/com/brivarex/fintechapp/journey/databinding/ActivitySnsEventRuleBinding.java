/*
 * Binds the event rule layout to two fields: a nested title bar binding and the rule text view.
 * bind looks up the title bar container by R.id.cl_activity_tool_bar and wraps it in
 * LayoutCommonTitleBarBinding. It then finds tv_rule and throws a NullPointerException naming the
 * first view it cannot find. The inflate overloads feed bind a freshly inflated root, attaching it
 * to parent only on request.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivitySnsEventRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from the include's ID: it wraps the view found under
   * cl_activity_tool_bar.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding commonTitleBar;

  @NonNull
  public final TextView tvRule;

  private ActivitySnsEventRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBarBinding commonTitleBar, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnsEventRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnsEventRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_sns_event_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnsEventRuleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    // The order matters for reporting: if both views are absent, cl_activity_tool_bar is the one
    // named.
    missingId: {
      id = R.id.cl_activity_tool_bar;
      View clActivityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clActivityToolBar == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding commonTitleBar = LayoutCommonTitleBarBinding.bind(clActivityToolBar);

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySnsEventRuleBinding((RelativeLayout) rootView, commonTitleBar, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
