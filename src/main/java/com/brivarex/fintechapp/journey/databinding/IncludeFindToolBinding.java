/*
 * Binds the include_find_tool layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind, which requires four LinearLayout children to be present and throws a
 * NullPointerException naming the first absent one. Only the root is stored, and getRoot() returns
 * it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeFindToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private and reached only from bind; the four child arguments are not stored, so presence
   * checking is all they contribute.
   */
  private IncludeFindToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineFilter,
      @NonNull LinearLayout linePolicyScan, @NonNull LinearLayout lineTax,
      @NonNull LinearLayout lineTuition) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_find_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindToolBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Order is line_filter, line_policy_scan, line_tax, line_tuition; whichever missing id comes
      // first in that order is the one reported.
      id = R.id.line_filter;
      LinearLayout lineFilter = rootView.findViewById(id);
      if (lineFilter == null) {
        break missingId;
      }

      id = R.id.line_policy_scan;
      LinearLayout linePolicyScan = rootView.findViewById(id);
      if (linePolicyScan == null) {
        break missingId;
      }

      id = R.id.line_tax;
      LinearLayout lineTax = rootView.findViewById(id);
      if (lineTax == null) {
        break missingId;
      }

      id = R.id.line_tuition;
      LinearLayout lineTuition = rootView.findViewById(id);
      if (lineTuition == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeFindToolBinding((LinearLayout) rootView, lineFilter, linePolicyScan, lineTax,
          lineTuition);
    }
    // Converts the failing integer id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
