/*
 * Wraps an item_research_leek_header_pinned_small view tree so its four id-named children, two
 * score texts and two dividers, are held in final fields. inflate builds the tree and passes it to
 * bind; bind can also be called on an existing tree, and it is the only caller of the private
 * constructor. A binding is returned only when every child was found, and each field is set once.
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
 * View binding for item_research_leek_header_pinned_small: the views of that layout that the code reaches, by id.
 */
public final class ItemResearchLeekHeaderPinnedSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view under first_divider is accepted without a cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView longScoreText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView shortScoreText;

  private ItemResearchLeekHeaderPinnedSmallBinding(@NonNull LinearLayout rootView,
      @NonNull View firstDivider,
      @NonNull TextView longScoreText,
      @NonNull View secondDivider,
      @NonNull TextView shortScoreText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.longScoreText = longScoreText;
    this.secondDivider = secondDivider;
    this.shortScoreText = shortScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchLeekHeaderPinnedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchLeekHeaderPinnedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; only the explicit addView attaches, and with attachToParent
    // true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_research_leek_header_pinned_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchLeekHeaderPinnedSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.long_score_text;
      TextView longScoreText = ViewBindings.findChildViewById(rootView, id);
      if (longScoreText == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.short_score_text;
      TextView shortScoreText = ViewBindings.findChildViewById(rootView, id);
      if (shortScoreText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemResearchLeekHeaderPinnedSmallBinding((LinearLayout) rootView, firstDivider, longScoreText, secondDivider, shortScoreText);
    }
    // id still holds the lookup that broke out; if second_divider is absent, first_divider and
    // long_score_text were found and the message names second_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
