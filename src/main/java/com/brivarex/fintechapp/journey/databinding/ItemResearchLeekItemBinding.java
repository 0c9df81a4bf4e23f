/*
 * Wraps an item_research_leek_item view tree in one object with ten id-named children, two of them
 * bound again as IncludeItemResearchLeekItemBinding objects for the long and short includes.
 * inflate builds the tree and passes it to bind, and bind can also take an existing tree; bind
 * alone calls the private constructor. bind returns a binding only when every child is present and
 * throws otherwise, and each field is assigned once with no other state kept.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.IncludeItemResearchLeekItemBinding;

/**
 * View binding for item_research_leek_item: the views of that layout that the code reaches, by id.
 */
public final class ItemResearchLeekItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its root argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemResearchLeekItemBinding includeLong;

  /**
   * A nested binding for the include_short child; the views inside that include are read through
   * it.
   */
  @NonNull
  public final IncludeItemResearchLeekItemBinding includeShort;

  /**
   * Held as plain View, so whatever view sits under investment_index is accepted here, with no
   * cast to a narrower type in bind.
   */
  @NonNull
  public final View investmentIndex;

  @NonNull
  public final LinearLayout llForecast;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llVersionSwitch;

  @NonNull
  public final ImageView switchSub;

  @NonNull
  public final TextView tvForecastAccuracy;

  @NonNull
  public final TextView tvLongScore;

  @NonNull
  public final TextView tvShortScore;

  private ItemResearchLeekItemBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemResearchLeekItemBinding includeLong,
      @NonNull IncludeItemResearchLeekItemBinding includeShort,
      @NonNull View investmentIndex,
      @NonNull LinearLayout llForecast,
      @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout llVersionSwitch,
      @NonNull ImageView switchSub,
      @NonNull TextView tvForecastAccuracy,
      @NonNull TextView tvLongScore,
      @NonNull TextView tvShortScore) {
    this.rootView = rootView;
    this.includeLong = includeLong;
    this.includeShort = includeShort;
    this.investmentIndex = investmentIndex;
    this.llForecast = llForecast;
    this.llSwitch = llSwitch;
    this.llVersionSwitch = llVersionSwitch;
    this.switchSub = switchSub;
    this.tvForecastAccuracy = tvForecastAccuracy;
    this.tvLongScore = tvLongScore;
    this.tvShortScore = tvShortScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchLeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchLeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the root is always inflated detached and
    // attached only by the addView below; that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_research_leek_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchLeekItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_long;
      View includeLong = ViewBindings.findChildViewById(rootView, id);
      if (includeLong == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws stops this bind
      // here.
      IncludeItemResearchLeekItemBinding binding_includeLong = IncludeItemResearchLeekItemBinding.bind(includeLong);

      id = R.id.include_short;
      View includeShort = ViewBindings.findChildViewById(rootView, id);
      if (includeShort == null) {
        break missingId;
      }
      IncludeItemResearchLeekItemBinding binding_includeShort = IncludeItemResearchLeekItemBinding.bind(includeShort);

      id = R.id.investment_index;
      View investmentIndex = ViewBindings.findChildViewById(rootView, id);
      if (investmentIndex == null) {
        break missingId;
      }

      id = R.id.ll_forecast;
      LinearLayout llForecast = ViewBindings.findChildViewById(rootView, id);
      if (llForecast == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_version_switch;
      LinearLayout llVersionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llVersionSwitch == null) {
        break missingId;
      }

      id = R.id.switch_sub;
      ImageView switchSub = ViewBindings.findChildViewById(rootView, id);
      if (switchSub == null) {
        break missingId;
      }

      id = R.id.tv_forecast_accuracy;
      TextView tvForecastAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_long_score;
      TextView tvLongScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLongScore == null) {
        break missingId;
      }

      id = R.id.tv_short_score;
      TextView tvShortScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShortScore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ItemResearchLeekItemBinding((LinearLayout) rootView, binding_includeLong, binding_includeShort, investmentIndex, llForecast, llSwitch, llVersionSwitch, switchSub, tvForecastAccuracy, tvLongScore, tvShortScore);
    }
    // Only a break reaches here, leaving id on the failed lookup: if tv_forecast_accuracy is
    // absent, the seven lookups before it passed and the message names tv_forecast_accuracy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
