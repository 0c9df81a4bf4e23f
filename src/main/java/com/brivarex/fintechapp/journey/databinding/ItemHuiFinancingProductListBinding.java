/*
 * Binds the R.layout.item_hui_financing_product_list layout, rooted at a ConstraintLayout, into a
 * holder of typed references. These include a charting LineChart, a Guideline, the app's DashLine,
 * MoneyTextView2 and TabRecyclerView widgets, and several TextViews and plain views. Callers get
 * an instance from inflate or bind, and inflate creates the tree and passes its root to bind. bind
 * looks up ten children one after another and throws a NullPointerException naming the first
 * absent one, so a half-bound holder is never returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.DashLine;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public final class ItemHuiFinancingProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashLine dashLine;

  /**
   * A Guideline positions other views only through constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final View mLine;

  /**
   * The root view again, identical to rootView and to what getRoot returns. bind obtains it by
   * cast.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as ImageView, so the layout's noData view must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView noData;

  @NonNull
  public final MoneyTextView2 productRate;

  @NonNull
  public final TextView productStatus;

  @NonNull
  public final TabRecyclerView productTag;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView rateDesc;

  private ItemHuiFinancingProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashLine dashLine, @NonNull Guideline guideLine, @NonNull LineChart lineChart,
      @NonNull View mLine, @NonNull ConstraintLayout root, @NonNull ImageView noData,
      @NonNull MoneyTextView2 productRate, @NonNull TextView productStatus,
      @NonNull TabRecyclerView productTag, @NonNull TextView productTitle,
      @NonNull TextView rateDesc) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.guideLine = guideLine;
    this.lineChart = lineChart;
    this.mLine = mLine;
    this.root = root;
    this.noData = noData;
    this.productRate = productRate;
    this.productStatus = productStatus;
    this.productTag = productTag;
    this.productTitle = productTitle;
    this.rateDesc = rateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuiFinancingProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiFinancingProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs. If a
    // parent is given, the root still receives layout params generated from that parent.
    View root = inflater.inflate(R.layout.item_hui_financing_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuiFinancingProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup writes its id before searching, so after a break id names the failed lookup.
      // The ten searches run in the order of the fields.
      id = R.id.dashLine;
      // findChildViewById is generic, so the type check happens at this assignment. A view with id
      // dashLine that is not a DashLine throws ClassCastException instead of taking the
      // missing-view path, and the same holds for every typed lookup below.
      DashLine dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      // The cast comes after mLine's lookup, so a wrong root type surfaces only once the first
      // four children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.productRate;
      MoneyTextView2 productRate = ViewBindings.findChildViewById(rootView, id);
      if (productRate == null) {
        break missingId;
      }

      id = R.id.productStatus;
      TextView productStatus = ViewBindings.findChildViewById(rootView, id);
      if (productStatus == null) {
        break missingId;
      }

      id = R.id.productTag;
      TabRecyclerView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rateDesc;
      TextView rateDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateDesc == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as root, so rootView and the root field
      // always refer to one view.
      return new ItemHuiFinancingProductListBinding((ConstraintLayout) rootView, dashLine,
          guideLine, lineChart, mLine, root, noData, productRate, productStatus, productTag,
          productTitle, rateDesc);
    }
    // Falling out of the labelled block means a required child was missing. Its name is resolved
    // from id and placed into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
