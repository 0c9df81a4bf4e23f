/*
 * Binds the item_family_pro_money layout, which holds a BarChart, a nested ConstraintLayout, an
 * image and three text views. inflate creates the tree, and bind looks up the six child ids in
 * order. bind returns a complete binding or throws, naming the first missing id. bind only finds
 * the chart; feeding it data is up to callers.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.brivarex.fintechapp.journey.R;

public final class ItemFamilyProMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcFamily;

  /**
   * This is a child found by its own id, not the root, so it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivFamilyProBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFamilyMoney;

  private ItemFamilyProMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart bcFamily,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivFamilyProBottom, @NonNull TextView textView,
      @NonNull TextView tv, @NonNull TextView tvFamilyMoney) {
    this.rootView = rootView;
    this.bcFamily = bcFamily;
    this.cl = cl;
    this.ivFamilyProBottom = ivFamilyProBottom;
    this.textView = textView;
    this.tv = tv;
    this.tvFamilyMoney = tvFamilyMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyProMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView does so afterwards and requires a
   * non-null parent.
   */
  @NonNull
  public static ItemFamilyProMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_pro_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyProMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break reports the view that was not found. If
    // bcFamily and tv were both absent, bcFamily would be named, since it is searched first.
    missingId: {
      id = R.id.bcFamily;
      // A view with this id that is not a BarChart fails the assignment with a ClassCastException,
      // not a null.
      BarChart bcFamily = rootView.findViewById(id);
      if (bcFamily == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivFamilyProBottom;
      ImageView ivFamilyProBottom = rootView.findViewById(id);
      if (ivFamilyProBottom == null) {
        break missingId;
      }

      // textView and tv are separate ids, each checked on its own.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvFamilyMoney;
      TextView tvFamilyMoney = rootView.findViewById(id);
      if (tvFamilyMoney == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root that has every id fails at this
      // point rather than at the start.
      return new ItemFamilyProMoneyBinding((ConstraintLayout) rootView, bcFamily, cl,
          ivFamilyProBottom, textView, tv, tvFamilyMoney);
    }
    // This line runs only after a break. The message ends with the full package:id/entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
