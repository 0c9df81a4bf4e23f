/*
 * Gives typed access to the fragment_risk_one layout: a result container and six text views under
 * a LinearLayout root. inflate inflates the layout detached, hands the root to bind, and attaches
 * it afterwards when asked; bind can also be called on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order. It either builds a binding holding all of them or
 * throws, naming the first id it could not find.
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
 * View binding for fragment_risk_one: the views of that layout that the code reaches, by id.
 */
public final class FragmentRiskOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id result_container must be one, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvRiskBrief;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvRiskScore;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * Only bind calls this, and only once all seven lookups have returned a view.
   */
  private FragmentRiskOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultContainer,
      @NonNull TextView tvNext,
      @NonNull TextView tvRetake,
      @NonNull TextView tvRiskBrief,
      @NonNull TextView tvRiskLevel,
      @NonNull TextView tvRiskScore,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.resultContainer = resultContainer;
    this.tvNext = tvNext;
    this.tvRetake = tvRetake;
    this.tvRiskBrief = tvRiskBrief;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskScore = tvRiskScore;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned view is the
    // layout's root and not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the id that
    // failed; falling through to the return needs all seven views.
    missingId: {
      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // Lookups stop at the first missing view: if tv_next and tv_retake are both missing, only
      // tv_next is reported.
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_risk_brief;
      TextView tvRiskBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskBrief == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_risk_score;
      TextView tvRiskScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskScore == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new FragmentRiskOneBinding((LinearLayout) rootView, resultContainer, tvNext, tvRetake, tvRiskBrief, tvRiskLevel, tvRiskScore, tvSuggestion);
    }
    // getResourceName supplies the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
