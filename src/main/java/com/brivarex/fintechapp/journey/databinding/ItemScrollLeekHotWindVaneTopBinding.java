/*
 * Binds the children of the item_scroll_leek_hot_wind_vane_top layout to typed final fields: a
 * LinearLayout and four TextViews under a RelativeLayout root. The inflate overloads inflate the
 * layout and then call bind. Code that already has the inflated root can call bind directly. bind
 * resolves every child before it builds an instance, so a returned binding never holds a null
 * field. A layout that lacks one of the five ids fails inside bind instead of later, when a field
 * is used.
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

public final class ItemScrollLeekHotWindVaneTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvIndexLeftBottom;

  @NonNull
  public final TextView tvIndexNameLeftBottom;

  @NonNull
  public final TextView tvIndexNameRightBottom;

  @NonNull
  public final TextView tvIndexRightBottom;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemScrollLeekHotWindVaneTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvIndexLeftBottom,
      @NonNull TextView tvIndexNameLeftBottom, @NonNull TextView tvIndexNameRightBottom,
      @NonNull TextView tvIndexRightBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvIndexLeftBottom = tvIndexLeftBottom;
    this.tvIndexNameLeftBottom = tvIndexNameLeftBottom;
    this.tvIndexNameRightBottom = tvIndexNameRightBottom;
    this.tvIndexRightBottom = tvIndexRightBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemScrollLeekHotWindVaneTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params that match it, then attaches by hand. parent
   * must therefore be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static ItemScrollLeekHotWindVaneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scroll_leek_hot_wind_vane_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the five children up in a fixed order and stops at the first miss. If both ll_bottom and
   * tv_index_right_bottom are absent, the exception names only ll_bottom's resource name.
   */
  @NonNull
  public static ItemScrollLeekHotWindVaneTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_left_bottom;
      TextView tvIndexLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_name_left_bottom;
      TextView tvIndexNameLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNameLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_name_right_bottom;
      TextView tvIndexNameRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNameRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_index_right_bottom;
      TextView tvIndexRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRightBottom == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemScrollLeekHotWindVaneTopBinding((RelativeLayout) rootView, llBottom,
          tvIndexLeftBottom, tvIndexNameLeftBottom, tvIndexNameRightBottom, tvIndexRightBottom);
    }
    // id still holds the lookup that failed, because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
