/*
 * Binds the dialog_plan_invest_note layout, a LinearLayout root with three required TextView
 * children, to final fields. inflate creates the view tree and hands its root to bind, while bind
 * alone validates and wraps a tree made elsewhere. The fields are filled once in the private
 * constructor. Because bind is the only caller of that constructor, a returned binding has every
 * field non-null.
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

public final class DialogPlanInvestNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView planNewAssureEvaluation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private DialogPlanInvestNoteBinding(@NonNull LinearLayout root,
      @NonNull TextView planNewAssureEvaluation, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.root = root;
    this.planNewAssureEvaluation = planNewAssureEvaluation;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent and no attach, the root's own layout params come only from its XML, without
   * any parent to resolve them against.
   */
  @NonNull
  public static DialogPlanInvestNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanInvestNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_plan_invest_note, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanInvestNoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the return
    // and falls through to the throw with the current id.
    missingId: {
      id = R.id.plan_new_assure_evaluation;
      TextView planNewAssureEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (planNewAssureEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Passing any other root to bind throws
      // ClassCastException even when all three children are present.
      return new DialogPlanInvestNoteBinding((LinearLayout) rootView, planNewAssureEvaluation,
          tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
