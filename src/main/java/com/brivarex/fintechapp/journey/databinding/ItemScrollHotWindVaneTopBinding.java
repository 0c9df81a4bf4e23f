/*
 * View binding for item_scroll_hot_wind_vane_top: a RelativeLayout root with two LinearLayouts and
 * eight text views, named by side (left, right) and row (top, bottom), with an index view and an
 * index-name view at each position. inflate creates the layout, optionally adds it to the parent,
 * and passes the root to bind. bind resolves every child by ID through
 * ViewBindings.findChildViewById and builds the binding only when all ten are found; otherwise it
 * throws with the resource name of the missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemScrollHotWindVaneTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is kept private, so callers reach the root only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvIndexLeftBottom;

  @NonNull
  public final TextView tvIndexLeftTop;

  @NonNull
  public final TextView tvIndexNameLeftBottom;

  @NonNull
  public final TextView tvIndexNameLeftTop;

  @NonNull
  public final TextView tvIndexNameRightBottom;

  @NonNull
  public final TextView tvIndexNameRightTop;

  @NonNull
  public final TextView tvIndexRightBottom;

  @NonNull
  public final TextView tvIndexRightTop;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private ItemScrollHotWindVaneTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull TextView tvIndexLeftBottom, @NonNull TextView tvIndexLeftTop,
      @NonNull TextView tvIndexNameLeftBottom, @NonNull TextView tvIndexNameLeftTop,
      @NonNull TextView tvIndexNameRightBottom, @NonNull TextView tvIndexNameRightTop,
      @NonNull TextView tvIndexRightBottom, @NonNull TextView tvIndexRightTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvIndexLeftBottom = tvIndexLeftBottom;
    this.tvIndexLeftTop = tvIndexLeftTop;
    this.tvIndexNameLeftBottom = tvIndexNameLeftBottom;
    this.tvIndexNameLeftTop = tvIndexNameLeftTop;
    this.tvIndexNameRightBottom = tvIndexNameRightBottom;
    this.tvIndexNameRightTop = tvIndexNameRightTop;
    this.tvIndexRightBottom = tvIndexRightBottom;
    this.tvIndexRightTop = tvIndexRightTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollHotWindVaneTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollHotWindVaneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the view is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scroll_hot_wind_vane_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollHotWindVaneTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break to the error path below, with id still
    // holding the ID that failed.
    missingId: {
      // ll_bottom is looked up first, so a layout missing both linear layouts reports ll_bottom.
      id = R.id.ll_bottom;
      // findChildViewById searches the root's children, so a root that itself carries this ID does
      // not count.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_index_left_bottom;
      TextView tvIndexLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_left_top;
      TextView tvIndexLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_index_name_left_bottom;
      TextView tvIndexNameLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNameLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_name_left_top;
      TextView tvIndexNameLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNameLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_index_name_right_bottom;
      TextView tvIndexNameRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNameRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_name_right_top;
      TextView tvIndexNameRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNameRightTop == null) {
        break missingId;
      }

      id = R.id.tv_index_right_bottom;
      TextView tvIndexRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_right_top;
      TextView tvIndexRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRightTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemScrollHotWindVaneTopBinding((RelativeLayout) rootView, llBottom, llTop,
          tvIndexLeftBottom, tvIndexLeftTop, tvIndexNameLeftBottom, tvIndexNameLeftTop,
          tvIndexNameRightBottom, tvIndexNameRightTop, tvIndexRightBottom, tvIndexRightTop);
    }
    // getResourceName gives the package:type/entry form, so a missing ll_top yields a message
    // ending in id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
