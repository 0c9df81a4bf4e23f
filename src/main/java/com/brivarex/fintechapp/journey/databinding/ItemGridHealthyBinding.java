/*
 * Binds the item_grid_healthy layout, whose root is a LinearLayout. bind requires five views, one
 * LinearLayout and four AppCompatTextViews, and reports the first missing one by resource name.
 * The binding keeps the root plus the strength and total strength text views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemGridHealthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from tv_strength_value; field names here drop the tv_ prefix of their IDs.
   */
  @NonNull
  public final AppCompatTextView strengthValue;

  /**
   * Filled from tv_total_strength_value.
   */
  @NonNull
  public final AppCompatTextView totalStrengthValue;

  private ItemGridHealthyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull AppCompatTextView markAccumulatedWeek, @NonNull AppCompatTextView markStrengthValue,
      @NonNull AppCompatTextView strengthValue, @NonNull AppCompatTextView totalStrengthValue) {
    this.rootView = rootView;
    this.strengthValue = strengthValue;
    this.totalStrengthValue = totalStrengthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_grid_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridHealthyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so the first absent ID ends the block. For example, with
    // tv_mark_strength_value missing, ll_title and tv_mark_accumulated_week pass and the exception
    // names tv_mark_strength_value.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark_accumulated_week;
      AppCompatTextView markAccumulatedWeek = (AppCompatTextView) rootView.findViewById(id);
      if (markAccumulatedWeek == null) {
        break missingId;
      }

      id = R.id.tv_mark_strength_value;
      AppCompatTextView markStrengthValue = (AppCompatTextView) rootView.findViewById(id);
      if (markStrengthValue == null) {
        break missingId;
      }

      id = R.id.tv_strength_value;
      AppCompatTextView strengthValue = (AppCompatTextView) rootView.findViewById(id);
      if (strengthValue == null) {
        break missingId;
      }

      id = R.id.tv_total_strength_value;
      AppCompatTextView totalStrengthValue = (AppCompatTextView) rootView.findViewById(id);
      if (totalStrengthValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGridHealthyBinding((LinearLayout) rootView, llTitle, markAccumulatedWeek,
          markStrengthValue, strengthValue, totalStrengthValue);
    }
    // getResourceName maps the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
