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
 * View binding for view_intelligent_select_fund: the views of that layout that the code reaches, by id.
 */
public final class ViewIntelligentSelectFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fiveDaysQuoteChange;

  @NonNull
  public final TextView themedHint;

  @NonNull
  public final TextView themedName;

  private ViewIntelligentSelectFundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fiveDaysQuoteChange,
      @NonNull TextView themedHint,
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
  public static ViewIntelligentSelectFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntelligentSelectFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_intelligent_select_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntelligentSelectFundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.five_days_quote_change;
      TextView fiveDaysQuoteChange = ViewBindings.findChildViewById(rootView, id);
      if (fiveDaysQuoteChange == null) {
        break missingId;
      }

      id = R.id.themed_hint;
      TextView themedHint = ViewBindings.findChildViewById(rootView, id);
      if (themedHint == null) {
        break missingId;
      }

      id = R.id.themed_name;
      TextView themedName = ViewBindings.findChildViewById(rootView, id);
      if (themedName == null) {
        break missingId;
      }

      return new ViewIntelligentSelectFundBinding((LinearLayout) rootView, fiveDaysQuoteChange, themedHint, themedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
