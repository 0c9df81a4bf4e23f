/*
 * Gives typed access to the three TextViews of the include_intelligent_select_fund layout, whose
 * root is a LinearLayout. Both inflate overloads pass the inflated root to bind. bind looks up
 * tv_five_days_quote_change, tv_themed_hint and tv_themed_name in that order and throws with the
 * name of the first one missing. Unlike the ConstraintLayout bindings in this package, no extra
 * field exposes the root; only getRoot does.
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

public final class IncludeIntelligentSelectFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the tv_ prefix of their ids; for example, tv_five_days_quote_change is held
   * in fiveDaysQuoteChange.
   */
  @NonNull
  public final TextView fiveDaysQuoteChange;

  @NonNull
  public final TextView themedHint;

  @NonNull
  public final TextView themedName;

  private IncludeIntelligentSelectFundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fiveDaysQuoteChange, @NonNull TextView themedHint,
      @NonNull TextView themedName) {
    this.rootView = rootView;
    this.fiveDaysQuoteChange = fiveDaysQuoteChange;
    this.themedHint = themedHint;
    this.themedName = themedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelligentSelectFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelligentSelectFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind, and attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.include_intelligent_select_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelligentSelectFundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_five_days_quote_change;
      TextView fiveDaysQuoteChange = ViewBindings.findChildViewById(rootView, id);
      if (fiveDaysQuoteChange == null) {
        break missingId;
      }

      id = R.id.tv_themed_hint;
      TextView themedHint = ViewBindings.findChildViewById(rootView, id);
      if (themedHint == null) {
        break missingId;
      }

      id = R.id.tv_themed_name;
      TextView themedName = ViewBindings.findChildViewById(rootView, id);
      if (themedName == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not a
      // LinearLayout therefore fails with ClassCastException only when no child view is missing.
      return new IncludeIntelligentSelectFundBinding((LinearLayout) rootView,
          fiveDaysQuoteChange, themedHint, themedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
