/*
 * Binds the include_finance_tool layout, whose root is a CardView, and exposes its parts as public
 * final fields. inflate creates the tree and hands it to bind. bind resolves ten views with
 * findViewById and five with ViewBindings.findChildViewById, and uses the root itself as cardRoot.
 * It then passes all of them to the private constructor. The first id that cannot be found stops
 * binding with a NullPointerException naming that id, so a returned binding has every field
 * non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeFinanceToolBinding implements ViewBinding {
  /**
   * Holds the same object as cardRoot, since bind fills both from the rootView it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPlan;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lineAmount;

  @NonNull
  public final LinearLayout lineAmountChild;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHistoryPlan;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView labelBalance;

  @NonNull
  public final TextView labelBalanceTxt;

  @NonNull
  public final TextView labelUpdateTime;

  @NonNull
  public final TextView toolLabel;

  @NonNull
  public final TextView tvSetFixedPlan;

  /**
   * Copies each argument into the field of the same name, one to one. Because most parameters are
   * TextView, this mapping depends on bind passing them in exactly this order.
   */
  private IncludeFinanceToolBinding(@NonNull CardView rootView, @NonNull Button btnPlan,
      @NonNull CardView cardRoot, @NonNull ImageView ivLogo, @NonNull LinearLayout lineAmount,
      @NonNull LinearLayout lineAmountChild, @NonNull TextView tvAmount,
      @NonNull TextView tvHistoryPlan, @NonNull TextView tvIntro, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView labelBalance,
      @NonNull TextView labelBalanceTxt,
      @NonNull TextView labelUpdateTime,
      @NonNull TextView toolLabel,
      @NonNull TextView tvSetFixedPlan) {
    this.rootView = rootView;
    this.btnPlan = btnPlan;
    this.cardRoot = cardRoot;
    this.ivLogo = ivLogo;
    this.lineAmount = lineAmount;
    this.lineAmountChild = lineAmountChild;
    this.tvAmount = tvAmount;
    this.tvHistoryPlan = tvHistoryPlan;
    this.tvIntro = tvIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.labelBalance = labelBalance;
    this.labelBalanceTxt = labelBalanceTxt;
    this.labelUpdateTime = labelUpdateTime;
    this.toolLabel = toolLabel;
    this.tvSetFixedPlan = tvSetFixedPlan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFinanceToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFinanceToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added
    // separately, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_finance_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFinanceToolBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Checks run in declaration order and stop at the first miss. For example, if both btn_plan
      // and tv_unit are absent, only btn_plan is reported.
      id = R.id.btn_plan;
      Button btnPlan = rootView.findViewById(id);
      if (btnPlan == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a CardView
      // fails here with ClassCastException, not with the missing-view error.
      CardView cardRoot = (CardView) rootView;

      id = R.id.iv_logo;
      // findViewById also tests the view it is called on, so any of these ids could match the root
      // as well as a descendant.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_amount;
      LinearLayout lineAmount = rootView.findViewById(id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.line_amount_child;
      LinearLayout lineAmountChild = rootView.findViewById(id);
      if (lineAmountChild == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_history_plan;
      TextView tvHistoryPlan = rootView.findViewById(id);
      if (tvHistoryPlan == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.label_balance;
      // ViewBindings.findChildViewById searches each direct child's subtree but never the root
      // itself, and it returns null when rootView is not a ViewGroup, which routes into the
      // missing-view error.
      TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_balance_txt;
      TextView labelBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelBalanceTxt == null) {
        break missingId;
      }

      id = R.id.label_update_time;
      TextView labelUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateTime == null) {
        break missingId;
      }

      id = R.id.tool_label;
      // The found view is assigned to a TextView variable, so an element of another type carrying
      // this id makes the assignment throw ClassCastException.
      TextView toolLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolLabel == null) {
        break missingId;
      }

      id = R.id.tv_set_fixed_plan;
      TextView tvSetFixedPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFixedPlan == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since fourteen of them share the
      // type TextView, a swap still compiles but wires fields to the wrong views.
      return new IncludeFinanceToolBinding((CardView) rootView, btnPlan, cardRoot, ivLogo,
          lineAmount, lineAmountChild, tvAmount, tvHistoryPlan, tvIntro, tvSubtitle, tvTitle,
          tvUnit, labelBalance, labelBalanceTxt, labelUpdateTime, toolLabel, tvSetFixedPlan);
    }
    // Built only after a break. The id left in id is the one that failed, and it is rendered as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
