/*
 * Binds the single-banner layout of the plan invest screen to a rounded background image, several
 * text views and the root container. Both inflate overloads end in bind, which finds each child by
 * ID in a fixed order and builds the binding only when all of them are found. The first missing
 * child stops the lookups and raises an exception that names its resource. The root view is
 * exposed twice: privately through getRoot and publicly as containerLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class FragmentPlanInvestSingleBannerBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView assureBackground;

  @NonNull
  public final TextView assureContent;

  @NonNull
  public final TextView assureEvaluation;

  @NonNull
  public final TextView assureText;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView planNote;

  @NonNull
  public final TextView noteDetail;

  /**
   * The constructor is private, so instances come only from bind, which checks each child first.
   */
  private FragmentPlanInvestSingleBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundImageView assureBackground, @NonNull TextView assureContent,
      @NonNull TextView assureEvaluation, @NonNull TextView assureText,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView planNote,
      @NonNull TextView noteDetail) {
    this.rootLayout = rootLayout;
    this.assureBackground = assureBackground;
    this.assureContent = assureContent;
    this.assureEvaluation = assureEvaluation;
    this.assureText = assureText;
    this.containerLayout = containerLayout;
    this.planNote = planNote;
    this.noteDetail = noteDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlanInvestSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanInvestSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, not the parent. The
    // view is then added by hand when asked.
    View root = inflater.inflate(R.layout.fragment_plan_invest_single_banner, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanInvestSingleBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the missing
    // view. For example, if plan_note is absent, the exception names plan_note.
    missingId: {
      id = R.id.plan_new_assure_bg;
      RoundImageView assureBackground = ViewBindings.findChildViewById(rootView, id);
      if (assureBackground == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_cont;
      TextView assureContent = ViewBindings.findChildViewById(rootView, id);
      if (assureContent == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_evaluation;
      TextView assureEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (assureEvaluation == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_tv;
      TextView assureText = ViewBindings.findChildViewById(rootView, id);
      if (assureText == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root; this cast throws ClassCastException
      // if the root is another type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.plan_note;
      TextView planNote = ViewBindings.findChildViewById(rootView, id);
      if (planNote == null) {
        break missingId;
      }

      id = R.id.textView30;
      // The field noteDetail is filled from the view with ID textView30.
      TextView noteDetail = ViewBindings.findChildViewById(rootView, id);
      if (noteDetail == null) {
        break missingId;
      }

      // The binding is built only after every lookup has passed.
      return new FragmentPlanInvestSingleBannerBinding((ConstraintLayout) rootView,
          assureBackground, assureContent, assureEvaluation, assureText, containerLayout, planNote,
          noteDetail);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
