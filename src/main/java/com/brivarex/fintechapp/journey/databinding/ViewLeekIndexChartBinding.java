/*
 * Binds the view_leek_index_chart layout, whose root is a LinearLayoutCompat holding a
 * HomeTrendLineChartView, its RelativeLayout container, left and right RelativeLayouts and nine
 * text labels. inflate hands the tree to bind, which resolves the thirteen child ids in a fixed
 * order and throws on the first one absent. The private constructor runs only when all are found,
 * so every public field of a built instance is non-null. Callers attach the result through getRoot
 * or the three-argument inflate.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.HomeTrendLineChartView;

public final class ViewLeekIndexChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's HomeTrendLineChartView, so the view with id line_chart must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final HomeTrendLineChartView lineChart;

  @NonNull
  public final RelativeLayout lineChartContainer;

  /**
   * leftLayout and rightLayout come from rl_left and rl_right; the left and right text fields are
   * found by their own ids from the root, not from inside these layouts.
   */
  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView frontText;

  @NonNull
  public final TextView leftBottomText;

  @NonNull
  public final TextView leftCenterText;

  @NonNull
  public final TextView leftTopText;

  @NonNull
  public final TextView rightBottomText;

  @NonNull
  public final TextView rightCenterText;

  @NonNull
  public final TextView rightTopText;

  /**
   * Takes the root plus thirteen children in the same order bind finds them.
   */
  private ViewLeekIndexChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeTrendLineChartView lineChart, @NonNull RelativeLayout lineChartContainer,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull TextView backText, @NonNull TextView centerText, @NonNull TextView frontText,
      @NonNull TextView leftBottomText, @NonNull TextView leftCenterText,
      @NonNull TextView leftTopText, @NonNull TextView rightBottomText,
      @NonNull TextView rightCenterText, @NonNull TextView rightTopText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.lineChartContainer = lineChartContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.backText = backText;
    this.centerText = centerText;
    this.frontText = frontText;
    this.leftBottomText = leftBottomText;
    this.leftCenterText = leftCenterText;
    this.leftTopText = leftTopText;
    this.rightBottomText = rightBottomText;
    this.rightCenterText = rightCenterText;
    this.rightTopText = rightTopText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returned as LinearLayoutCompat, the root's actual type, which bind enforces through its
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewLeekIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the flag is applied by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_leek_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekIndexChartBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The chart is checked first, so if it and any label are both missing, the exception names
      // line_chart.
      id = R.id.line_chart;
      HomeTrendLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_container;
      RelativeLayout lineChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineChartContainer == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView frontText = ViewBindings.findChildViewById(rootView, id);
      if (frontText == null) {
        break missingId;
      }

      // The six side labels follow the back, center and front labels; their ids run from
      // tv_left_bottom through tv_right_top in that order.
      id = R.id.tv_left_bottom;
      TextView leftBottomText = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomText == null) {
        break missingId;
      }

      id = R.id.tv_left_center;
      TextView leftCenterText = ViewBindings.findChildViewById(rootView, id);
      if (leftCenterText == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      TextView leftTopText = ViewBindings.findChildViewById(rootView, id);
      if (leftTopText == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView rightBottomText = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomText == null) {
        break missingId;
      }

      id = R.id.tv_right_center;
      TextView rightCenterText = ViewBindings.findChildViewById(rootView, id);
      if (rightCenterText == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; a root of any type other than LinearLayoutCompat fails
      // this cast with ClassCastException.
      return new ViewLeekIndexChartBinding((LinearLayoutCompat) rootView, lineChart,
          lineChartContainer, leftLayout, rightLayout, backText, centerText, frontText,
          leftBottomText, leftCenterText, leftTopText, rightBottomText, rightCenterText,
          rightTopText);
    }
    // Example: if tv_right_top alone is absent, twelve lookups succeed, id is left at
    // R.id.tv_right_top, and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
