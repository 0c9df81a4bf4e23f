/*
 * Exposes the two value labels, the bar view, the selected-state container and the title of
 * fragment_account_long_asset_item_chart_item as final fields. A caller inflates with either
 * overload or binds an already inflated view; both reach bind, which resolves all five children in
 * a fixed order and fails at the first one not found.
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
 * View binding for fragment_account_long_asset_item_chart_item: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongAssetItemChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final TextView proportionText;

  /**
   * A nested LinearLayout separate from rootView; only rootView is returned by getRoot.
   */
  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the argument order in bind's return; three of the arguments are
   * TextViews, so swapping two of them compiles but puts the wrong view in a field.
   */
  private FragmentAccountLongAssetItemChartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText,
      @NonNull View barView,
      @NonNull TextView proportionText,
      @NonNull LinearLayout selectedLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.barView = barView;
    this.proportionText = proportionText;
    this.selectedLayout = selectedLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongAssetItemChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no LayoutParams until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongAssetItemChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_long_asset_item_chart_item, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongAssetItemChartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run as amount_text, bar_view, proportion_text, selected_layout, title_text; if
    // bar_view and title_text are both missing, only bar_view is reported, because the block exits
    // at the first null.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.proportion_text;
      TextView proportionText = ViewBindings.findChildViewById(rootView, id);
      if (proportionText == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups, so a root of another type fails here
      // with ClassCastException.
      return new FragmentAccountLongAssetItemChartItemBinding((LinearLayout) rootView, amountText, barView, proportionText, selectedLayout, titleText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
