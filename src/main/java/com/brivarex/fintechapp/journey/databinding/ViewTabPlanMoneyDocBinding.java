/*
 * View binding for view_tab_plan_money_doc: a RoundCornerFrameLayout holding two step radio
 * buttons, their RadioGroup, a step-info RecyclerView and a title text. The inflate overloads
 * inflate detached, optionally add the root to the parent, and then call bind. bind looks up the
 * five children in the order rb_step1, rb_step3, rg_step, rv_step_info, tv_money_title and throws
 * for the first one absent. Only a complete set produces a holder, so no field is ever null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

public final class ViewTabPlanMoneyDocBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the concrete layout type.
   */
  @NonNull
  private final RoundCornerFrameLayout rootView;

  /**
   * Field names differ from layout ids: step1Button is rb_step1, step3Button is rb_step3,
   * stepGroup is rg_step, stepInfoList is rv_step_info and moneyTitle is tv_money_title.
   */
  @NonNull
  public final RadioButton step1Button;

  @NonNull
  public final RadioButton step3Button;

  @NonNull
  public final RadioGroup stepGroup;

  @NonNull
  public final RecyclerView stepInfoList;

  @NonNull
  public final TextView moneyTitle;

  private ViewTabPlanMoneyDocBinding(@NonNull RoundCornerFrameLayout rootView,
      @NonNull RadioButton step1Button, @NonNull RadioButton step3Button,
      @NonNull RadioGroup stepGroup, @NonNull RecyclerView stepInfoList,
      @NonNull TextView moneyTitle) {
    this.rootView = rootView;
    this.step1Button = step1Button;
    this.step3Button = step3Button;
    this.stepGroup = stepGroup;
    this.stepInfoList = stepInfoList;
    this.moneyTitle = moneyTitle;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabPlanMoneyDocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabPlanMoneyDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params; the attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.view_tab_plan_money_doc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabPlanMoneyDocBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each id is assigned before its lookup, so after a break id names the first missing child.
    // For example, if both radio buttons exist but rg_step does not, the lookups stop there and
    // the message reports rg_step, even if tv_money_title is also missing.
    missingId: {
      id = R.id.rb_step1;
      // Searches the descendants of rootView only, not rootView itself.
      RadioButton step1Button = ViewBindings.findChildViewById(rootView, id);
      if (step1Button == null) {
        break missingId;
      }

      id = R.id.rb_step3;
      RadioButton step3Button = ViewBindings.findChildViewById(rootView, id);
      if (step3Button == null) {
        break missingId;
      }

      id = R.id.rg_step;
      RadioGroup stepGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepGroup == null) {
        break missingId;
      }

      id = R.id.rv_step_info;
      RecyclerView stepInfoList = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoList == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RoundCornerFrameLayout.
      return new ViewTabPlanMoneyDocBinding((RoundCornerFrameLayout) rootView, step1Button,
          step3Button, stepGroup, stepInfoList, moneyTitle);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
