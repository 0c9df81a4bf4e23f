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
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoCurveView;

/**
 * View binding for view_account_bo_cash_flow: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoCashFlowBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five curve fields requires the element with its id to be an AccountBoCurveView or
   * a subclass; any other class fails the cast when bind assigns the lookup.
   */
  @NonNull
  public final AccountBoCurveView curve1;

  @NonNull
  public final AccountBoCurveView curve2;

  @NonNull
  public final AccountBoCurveView curve3;

  @NonNull
  public final AccountBoCurveView curve4;

  @NonNull
  public final AccountBoCurveView curve5;

  /**
   * Name fields are plain TextView, so any TextView subclass with the matching id satisfies bind.
   */
  @NonNull
  public final TextView tvName100;

  @NonNull
  public final TextView tvName18;

  @NonNull
  public final TextView tvName20;

  @NonNull
  public final TextView tvName40;

  @NonNull
  public final TextView tvName42;

  @NonNull
  public final TextView tvName50;

  /**
   * Value fields require the app's MoneyTextView; a plain TextView with id tv_value100 would fail
   * the cast in bind.
   */
  @NonNull
  public final MoneyTextView tvValue100;

  @NonNull
  public final MoneyTextView tvValue18;

  @NonNull
  public final MoneyTextView tvValue20;

  @NonNull
  public final MoneyTextView tvValue40;

  @NonNull
  public final MoneyTextView tvValue42;

  @NonNull
  public final MoneyTextView tvValue50;

  /**
   * Only bind constructs this class, and only after seventeen successful lookups. Twelve arguments
   * are text views in suffix order, so a transposed pair still compiles but mixes up which view
   * backs which field.
   */
  private ViewAccountBoCashFlowBinding(@NonNull LinearLayout rootView,
      @NonNull AccountBoCurveView curve1,
      @NonNull AccountBoCurveView curve2,
      @NonNull AccountBoCurveView curve3,
      @NonNull AccountBoCurveView curve4,
      @NonNull AccountBoCurveView curve5,
      @NonNull TextView tvName100,
      @NonNull TextView tvName18,
      @NonNull TextView tvName20,
      @NonNull TextView tvName40,
      @NonNull TextView tvName42,
      @NonNull TextView tvName50,
      @NonNull MoneyTextView tvValue100,
      @NonNull MoneyTextView tvValue18,
      @NonNull MoneyTextView tvValue20,
      @NonNull MoneyTextView tvValue40,
      @NonNull MoneyTextView tvValue42,
      @NonNull MoneyTextView tvValue50) {
    this.rootView = rootView;
    this.curve1 = curve1;
    this.curve2 = curve2;
    this.curve3 = curve3;
    this.curve4 = curve4;
    this.curve5 = curve5;
    this.tvName100 = tvName100;
    this.tvName18 = tvName18;
    this.tvName20 = tvName20;
    this.tvName40 = tvName40;
    this.tvName42 = tvName42;
    this.tvName50 = tvName50;
    this.tvValue100 = tvValue100;
    this.tvValue18 = tvValue18;
    this.tvValue20 = tvValue20;
    this.tvValue40 = tvValue40;
    this.tvValue42 = tvValue42;
    this.tvValue50 = tvValue50;
  }

  /**
   * Returns the LinearLayout type directly, narrowing ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the false keeps the inflater
    // from attaching, so the branch below is the one place attachment happens. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_account_bo_cash_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout, or the final cast throws even after every child is found.
   */
  @NonNull
  public static ViewAccountBoCashFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // On break, control skips the return below and falls through to the throw with id naming the
    // failed lookup.
    missingId: {
      // Curves are checked before any name or value view. If curve3 and tv_value18 are both
      // missing, the break happens at curve3 and only that id is reported.
      id = R.id.curve1;
      AccountBoCurveView curve1 = ViewBindings.findChildViewById(rootView, id);
      if (curve1 == null) {
        break missingId;
      }

      id = R.id.curve2;
      AccountBoCurveView curve2 = ViewBindings.findChildViewById(rootView, id);
      if (curve2 == null) {
        break missingId;
      }

      id = R.id.curve3;
      AccountBoCurveView curve3 = ViewBindings.findChildViewById(rootView, id);
      if (curve3 == null) {
        break missingId;
      }

      id = R.id.curve4;
      AccountBoCurveView curve4 = ViewBindings.findChildViewById(rootView, id);
      if (curve4 == null) {
        break missingId;
      }

      id = R.id.curve5;
      AccountBoCurveView curve5 = ViewBindings.findChildViewById(rootView, id);
      if (curve5 == null) {
        break missingId;
      }

      // The six name views are checked in the order 100, 18, 20, 40, 42, 50; the value views
      // further down follow the same order.
      id = R.id.tv_name100;
      TextView tvName100 = ViewBindings.findChildViewById(rootView, id);
      if (tvName100 == null) {
        break missingId;
      }

      id = R.id.tv_name18;
      TextView tvName18 = ViewBindings.findChildViewById(rootView, id);
      if (tvName18 == null) {
        break missingId;
      }

      id = R.id.tv_name20;
      TextView tvName20 = ViewBindings.findChildViewById(rootView, id);
      if (tvName20 == null) {
        break missingId;
      }

      id = R.id.tv_name40;
      TextView tvName40 = ViewBindings.findChildViewById(rootView, id);
      if (tvName40 == null) {
        break missingId;
      }

      id = R.id.tv_name42;
      TextView tvName42 = ViewBindings.findChildViewById(rootView, id);
      if (tvName42 == null) {
        break missingId;
      }

      id = R.id.tv_name50;
      TextView tvName50 = ViewBindings.findChildViewById(rootView, id);
      if (tvName50 == null) {
        break missingId;
      }

      id = R.id.tv_value100;
      MoneyTextView tvValue100 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue100 == null) {
        break missingId;
      }

      id = R.id.tv_value18;
      MoneyTextView tvValue18 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue18 == null) {
        break missingId;
      }

      id = R.id.tv_value20;
      MoneyTextView tvValue20 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue20 == null) {
        break missingId;
      }

      id = R.id.tv_value40;
      MoneyTextView tvValue40 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue40 == null) {
        break missingId;
      }

      id = R.id.tv_value42;
      MoneyTextView tvValue42 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue42 == null) {
        break missingId;
      }

      id = R.id.tv_value50;
      MoneyTextView tvValue50 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue50 == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null.
      return new ViewAccountBoCashFlowBinding((LinearLayout) rootView, curve1, curve2, curve3, curve4, curve5, tvName100, tvName18, tvName20, tvName40, tvName42, tvName50, tvValue100, tvValue18, tvValue20, tvValue40, tvValue42, tvValue50);
    }
    // The id still holds the last id assigned before the break, which is the first absent one,
    // resolved to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
