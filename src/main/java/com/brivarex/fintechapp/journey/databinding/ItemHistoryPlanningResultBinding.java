/*
 * Binds the item_history_planning_result layout, a LinearLayout root holding four TextViews and
 * two plain Views. bind finds six children by ID in the order the if-blocks appear and throws on
 * the first one that is absent. inflate creates the layout and forwards it to bind. The two View
 * fields are typed only as View, so callers need a cast to use any subclass method on them.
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

public final class ItemHistoryPlanningResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewDottedLine;

  @NonNull
  public final View viewGradient;

  /**
   * tvFour comes before tvOne here, following the field order. There are four TextView parameters,
   * so swapping arguments would compile and silently bind the wrong text views.
   */
  private ItemHistoryPlanningResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull View viewDottedLine, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewDottedLine = viewDottedLine;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPlanningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPlanningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the returned binding always wraps the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_history_planning_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPlanningResultBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is checked first, so a layout missing both tv_four and tv_one reports tv_four.
      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_dotted_line;
      // Because the target type is View, any view class with this ID passes the lookup, and only
      // absence fails. The same holds for view_gradient below.
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A layout with all six IDs but another root type
      // fails here with ClassCastException.
      return new ItemHistoryPlanningResultBinding((LinearLayout) rootView, tvFour, tvOne, tvThree,
          tvTwo, viewDottedLine, viewGradient);
    }
    // id was overwritten before each lookup, so it names exactly the check that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
