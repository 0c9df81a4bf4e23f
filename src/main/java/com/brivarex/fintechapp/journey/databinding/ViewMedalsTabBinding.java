/*
 * Binds the view_medals_tab layout, whose root is a single TextView exposed both as root and as
 * medalsTab. Inflation goes through bind, which does no child lookups and so has no missing-id
 * case.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the {@link R.layout#view_medals_tab} view
 * layout.
 */
public final class ViewMedalsTabBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * The {@link TextView} view in the layout.
   */
  @NonNull
  public final TextView medalsTab;

  private ViewMedalsTabBinding(@NonNull TextView root, @NonNull TextView medalsTab) {
    this.root = root;
    this.medalsTab = medalsTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewMedalsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medals_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalsTabBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null to TextView succeeds in Java. Without it,
    // a binding with null fields would be built instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as root. The cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView medalsTab = (TextView) rootView;

    return new ViewMedalsTabBinding((TextView) rootView, medalsTab);
  }
}
