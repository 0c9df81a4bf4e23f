/*
 * Inflates or wraps the view_leek_invesetment_index layout and exposes its GradientScaleView, a
 * plain View under layout_simple, and five text views as final fields. Both inflate overloads end
 * in bind, which checks each id in a fixed order and builds the binding only when all seven are
 * found. Otherwise it throws NullPointerException naming the first absent id.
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
import com.brivarex.fintechapp.journey.leek.view.GradientScaleView;

/**
 * View binding for view_leek_invesetment_index: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekInvesetmentIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom GradientScaleView from the leek.view package under R.id.gradient_view; the binding only
   * stores it.
   */
  @NonNull
  public final GradientScaleView gradientView;

  /**
   * Kept as a plain View, not wrapped in a nested binding, so its own children are not reached
   * through this class.
   */
  @NonNull
  public final View layoutSimple;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvMinIndex;

  @NonNull
  public final TextView tvSimpleDate;

  /**
   * Private; bind calls it only after all seven lookups return non-null.
   */
  private ViewLeekInvesetmentIndexBinding(@NonNull LinearLayout rootView,
      @NonNull GradientScaleView gradientView,
      @NonNull View layoutSimple,
      @NonNull TextView tvDate,
      @NonNull TextView tvIndex,
      @NonNull TextView tvMaxIndex,
      @NonNull TextView tvMinIndex,
      @NonNull TextView tvSimpleDate) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.layoutSimple = layoutSimple;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvMaxIndex = tvMaxIndex;
    this.tvMinIndex = tvMinIndex;
    this.tvSimpleDate = tvSimpleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekInvesetmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekInvesetmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_leek_invesetment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekInvesetmentIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run gradient_view, layout_simple, tv_date, tv_index, tvMaxIndex, tvMinIndex,
    // tv_simple_date; with tv_index missing, three lookups pass and the message names tv_index.
    missingId: {
      id = R.id.gradient_view;
      GradientScaleView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.layout_simple;
      View layoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimple == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // These two ids are declared in camelCase, unlike the others, and the resource name in the
      // error message keeps that form.
      id = R.id.tvMaxIndex;
      TextView tvMaxIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxIndex == null) {
        break missingId;
      }

      id = R.id.tvMinIndex;
      TextView tvMinIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMinIndex == null) {
        break missingId;
      }

      id = R.id.tv_simple_date;
      TextView tvSimpleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDate == null) {
        break missingId;
      }

      // The cast follows every check, so a root of another type raises ClassCastException, not the
      // missing-view message.
      return new ViewLeekInvesetmentIndexBinding((LinearLayout) rootView, gradientView, layoutSimple, tvDate, tvIndex, tvMaxIndex, tvMinIndex, tvSimpleDate);
    }
    // Resolved only on failure; the result is the package:type/entry name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
