/*
 * Gives typed access to the fragment_risk_two layout, whose only required child is the
 * ToggleTextView tv_start under a LinearLayout root. inflate inflates the layout detached, passes
 * it to bind, and attaches it afterwards when asked. bind looks up tv_start and throws with its
 * resource name if it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for fragment_risk_two: the views of that layout that the code reaches, by id.
 */
public final class FragmentRiskTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleTextView tvStart;

  /**
   * Called only from bind, once tv_start has been found.
   */
  private FragmentRiskTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleTextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so bind sees the layout's own root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the block breaks to the throw only when tv_start is missing.
    missingId: {
      id = R.id.tv_start;
      // A view under tv_start that is not a ToggleTextView fails here with ClassCastException
      // rather than with the missing-view message.
      ToggleTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws.
      return new FragmentRiskTwoBinding((LinearLayout) rootView, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
