/*
 * Binds the item_child_fund_ranking layout: a level image, four text labels for fund code, fund
 * name and two rates, and a plain divider-like View, on a LinearLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the six children by id in
 * a fixed order, and only when all are present does it call the private constructor. A missing
 * child ends in a NullPointerException naming its resource id.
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

/**
 * View binding for item_child_fund_ranking: the views of that layout that the code reaches, by id.
 */
public final class ItemChildFundRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id img_level must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvWeekRate;

  @NonNull
  public final TextView tvYearRate;

  /**
   * Typed only as View; any view class under view_line passes bind's cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the field order and the lookup order in bind; each new view needs a
   * parameter, field and assignment here.
   */
  private ItemChildFundRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLevel,
      @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName,
      @NonNull TextView tvWeekRate,
      @NonNull TextView tvYearRate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvWeekRate = tvWeekRate;
    this.tvYearRate = tvYearRate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildFundRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildFundRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root rather than parent; attaching is done
    // just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_fund_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildFundRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id changes before every lookup, so after a break it identifies the absent view.
    missingId: {
      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_week_rate;
      TextView tvWeekRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRate == null) {
        break missingId;
      }

      id = R.id.tv_year_rate;
      TextView tvYearRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRate == null) {
        break missingId;
      }

      // The last of six lookups; it only runs when the five before it found their views.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ItemChildFundRankingBinding((LinearLayout) rootView, imgLevel, tvFundCode, tvFundName, tvWeekRate, tvYearRate, viewLine);
    }
    // For a root lacking only tv_week_rate, the message ends in id/tv_week_rate; the lookups
    // before it succeeded and the later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
