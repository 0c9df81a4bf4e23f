/*
 * Binds include_account_long_invest_type, whose root is a ConstraintLayout, to its three child
 * views. inflate creates the tree and passes the root to bind, which finds each child by id and
 * builds the binding only if all three exist.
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

public final class IncludeAccountLongInvestTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView investPercent;

  @NonNull
  public final TextView investTypeTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View investBottomLine;

  private IncludeAccountLongInvestTypeBinding(@NonNull ConstraintLayout root,
      @NonNull TextView investPercent, @NonNull TextView investTypeTitle,
      @NonNull View investBottomLine) {
    this.root = root;
    this.investPercent = investPercent;
    this.investTypeTitle = investTypeTitle;
    this.investBottomLine = investBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeAccountLongInvestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountLongInvestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand rather than by the inflater, so that inflate returns the
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.include_account_long_invest_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because it is cast to ConstraintLayout once all three
   * lookups succeed.
   */
  @NonNull
  public static IncludeAccountLongInvestTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_invest_percent;
      TextView investPercent = ViewBindings.findChildViewById(rootView, id);
      if (investPercent == null) {
        break missingId;
      }

      id = R.id.tv_invest_type_title;
      TextView investTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (investTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_invest_bottom_line;
      View investBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (investBottomLine == null) {
        break missingId;
      }

      return new IncludeAccountLongInvestTypeBinding((ConstraintLayout) rootView, investPercent,
          investTypeTitle, investBottomLine);
    }
    // After a break, id still holds the last id tried, which is the first one not found, and it is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
