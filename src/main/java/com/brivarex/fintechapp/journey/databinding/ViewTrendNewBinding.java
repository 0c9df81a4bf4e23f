/*
 * Binds the views of the view_trend_new layout to typed final fields, so callers reach them
 * without their own lookups. Callers either use inflate, which inflates the layout and passes the
 * new root to bind, or call bind directly on a root that is already inflated. bind resolves
 * twenty-three child views by id in a fixed order and builds the binding only if it finds all of
 * them. The first missing view stops it with an exception that names its resource. The object
 * holds nothing but these references, each set once in the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.NewTrendLineChartView;

public final class ViewTrendNewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, also returned by getRoot; it is typed LinearLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView indexBgIcon;

  /**
   * Custom chart view from the app's own package, found by the line_chart id with the same generic
   * lookup as the platform views.
   */
  @NonNull
  public final NewTrendLineChartView lineChart;

  @NonNull
  public final RelativeLayout lineChartContainer;

  @NonNull
  public final LinearLayoutCompat arrowLayout;

  @NonNull
  public final LinearLayoutCompat baseInfoLayout;

  @NonNull
  public final LinearLayoutCompat trendChartLayout;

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
  public final TextView infoText;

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

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View maskView;

  @NonNull
  public final View spaceView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null; the constructor only stores the references.
   */
  private ViewTrendNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView indexBgIcon, @NonNull NewTrendLineChartView lineChart,
      @NonNull RelativeLayout lineChartContainer, @NonNull LinearLayoutCompat arrowLayout,
      @NonNull LinearLayoutCompat baseInfoLayout, @NonNull LinearLayoutCompat trendChartLayout,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull TextView backText, @NonNull TextView centerText, @NonNull TextView frontText,
      @NonNull TextView infoText, @NonNull TextView leftBottomText,
      @NonNull TextView leftCenterText, @NonNull TextView leftTopText,
      @NonNull TextView rightBottomText, @NonNull TextView rightCenterText,
      @NonNull TextView rightTopText, @NonNull TextView statusText, @NonNull TextView valueText,
      @NonNull View maskView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.indexBgIcon = indexBgIcon;
    this.lineChart = lineChart;
    this.lineChartContainer = lineChartContainer;
    this.arrowLayout = arrowLayout;
    this.baseInfoLayout = baseInfoLayout;
    this.trendChartLayout = trendChartLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.backText = backText;
    this.centerText = centerText;
    this.frontText = frontText;
    this.infoText = infoText;
    this.leftBottomText = leftBottomText;
    this.leftCenterText = leftCenterText;
    this.leftTopText = leftTopText;
    this.rightBottomText = rightBottomText;
    this.rightCenterText = rightCenterText;
    this.rightTopText = rightTopText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.maskView = maskView;
    this.spaceView = spaceView;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; after inflate, that is the layout root
   * just inflated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root comes back detached and gets
   * no layout params built from a parent.
   */
  @NonNull
  public static ViewTrendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root by hand when attachToParent is
   * true, so the result wraps the layout's own root rather than the parent; a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ViewTrendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets LayoutInflater build the root's layout params from
    // the parent's type without adding the root to it.
    View root = inflater.inflate(R.layout.view_trend_new, parent, false);
    if (attachToParent) {
      // ViewGroup.addView(View) keeps the layout params the child already has, so the sizes from
      // the XML hold inside parent.
      parent.addView(root);
    }
    // bind receives the layout root itself, so every lookup searches below that root.
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty-three children are present; rootView must also be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewTrendNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the throw, with id still holding the lookup that failed.
    missingId: {
      // Lookups run top to bottom and stop at the first null; for example, if both iv_arrow and
      // tv_value are absent, only iv_arrow is reported.
      id = R.id.iv_arrow;
      // ViewBindings.findChildViewById returns null instead of throwing when no child has the id,
      // and that null drives the break below.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_index_bg;
      ImageView indexBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexBgIcon == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // The generic result is cast to NewTrendLineChartView on assignment, so a different view
      // class under this id throws ClassCastException instead of breaking out.
      NewTrendLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_container;
      RelativeLayout lineChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayoutCompat arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayoutCompat baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_trend_chart;
      LinearLayoutCompat trendChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendChartLayout == null) {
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

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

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

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Plain View locals accept any view class, so these last two lookups can fail only because
      // the view is absent.
      id = R.id.view_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws if rootView is not a
      // LinearLayout, even though all its children were found.
      return new ViewTrendNewBinding((LinearLayout) rootView, arrowIcon, indexBgIcon, lineChart,
          lineChartContainer, arrowLayout, baseInfoLayout, trendChartLayout, leftLayout, rightLayout,
          backText, centerText, frontText, infoText, leftBottomText, leftCenterText, leftTopText,
          rightBottomText, rightCenterText, rightTopText, statusText, valueText, maskView,
          spaceView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a bound view fails here at bind time, instead of leaving null fields to
    // be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
