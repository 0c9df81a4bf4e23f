/*
 * Binds the include_toolbar_subtitle layout, whose LinearLayout root must hold two children with
 * the ids view and wind_code_view, both exposed only as plain View. inflate builds the tree and
 * delegates to bind, which looks the two up in that order and throws a NullPointerException naming
 * the first one missing.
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

/**
 * View binding for include_toolbar_subtitle: the views of that layout that the code reaches, by id.
 */
public final class IncludeToolbarSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final View windCodeView;

  /**
   * Private, so instances come only from bind once both children have been found.
   */
  private IncludeToolbarSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull View view,
      @NonNull View windCodeView) {
    this.rootView = rootView;
    this.view = view;
    this.windCodeView = windCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent; parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_toolbar_subtitle, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSubtitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if view is found but wind_code_view is not, id holds R.id.wind_code_view at the
    // break and the exception names that id.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wind_code_view;
      View windCodeView = ViewBindings.findChildViewById(rootView, id);
      if (windCodeView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new IncludeToolbarSubtitleBinding((LinearLayout) rootView, view, windCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
