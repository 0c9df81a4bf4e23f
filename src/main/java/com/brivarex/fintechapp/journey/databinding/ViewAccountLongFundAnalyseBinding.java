/*
 * Holds the three required child views of the view_account_long_fund_analyse layout under its
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * selected_mark, tv_title and tv_value in that order, then either returns a binding or throws with
 * the first absent id.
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
 * View binding for view_account_long_fund_analyse: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountLongFundAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View selectedMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ViewAccountLongFundAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull View selectedMark,
      @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.selectedMark = selectedMark;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLongFundAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLongFundAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the result is the layout root; parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.view_account_long_fund_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLongFundAnalyseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if selected_mark and tv_value are both
      // missing, the message names selected_mark.
      id = R.id.selected_mark;
      View selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ViewAccountLongFundAnalyseBinding((LinearLayout) rootView, selectedMark, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
