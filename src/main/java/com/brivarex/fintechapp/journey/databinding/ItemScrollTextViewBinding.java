/*
 * Binds the item_scroll_text_view layout to typed fields: two LinearLayouts (ll_top and ll_bottom)
 * and eight TextViews, named in matching top and bottom sets of left, right, name-left and
 * name-right, all under a RelativeLayout root. The inflate overloads inflate the layout and pass
 * the result to bind. bind checks all ten children before it constructs anything, so the returned
 * binding's public fields are never null. The binding has no state of its own beyond these
 * references, so callers set text on the views directly.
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

public final class ItemScrollTextViewBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ItemScrollTextViewBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached. The
   * caller then adds getRoot() wherever it belongs.
   */
  @NonNull
  public static ItemScrollTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used at inflate time only for layout params. It is added to by hand afterwards, so
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemScrollTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scroll_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the ten ids in declaration order: ll_bottom and ll_top first, then the TextViews,
   * alternating bottom and top. The error message reports the earliest missing one in that order.
   * A layout missing only tv_index_right_top gets through nine successful lookups before failing
   * on the last.
   */
  @NonNull
  public static ItemScrollTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed check breaks out with id naming the view just searched for. The code after the
    // block turns that id into a readable name for the exception.
    missingId: {
      id = R.id.ll_bottom;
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

      // Reached only when every lookup found a view. The cast needs the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemScrollTextViewBinding((RelativeLayout) rootView, llBottom, llTop,
          tvIndexLeftBottom, tvIndexLeftTop, tvIndexNameLeftBottom, tvIndexNameLeftTop,
          tvIndexNameRightBottom, tvIndexNameRightTop, tvIndexRightBottom, tvIndexRightTop);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact id
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
