/*
 * Binds the item_warranty_detail_bottom_item layout, exposing its ConstraintLayout root a second
 * time as layout, along with a guideline, an arrow image, a text view and a plain View. Both
 * inflate overloads create the tree and pass it to bind. bind casts the root first and then
 * resolves the four children by id in order. The binding is built only when all four are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWarrantyDetailBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final View vLine;

  private ItemWarrantyDetailBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvMore, @NonNull View vLine) {
    this.rootView = rootView;
    this.layout = layout;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.tvMore = tvMore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyDetailBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyDetailBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root that bind expects; attaching is done
    // by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_detail_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyDetailBottomItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The layout field is the root itself, cast and not searched for. This step never takes the
      // break path, and a root that is not a ConstraintLayout throws ClassCastException before any
      // child is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The view with id guideline14 is exposed under the field name guideline. Changing the id in
      // the layout means changing this line, while the field name stays as it is.
      id = R.id.guideline14;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as plain View, so any kind of view carrying this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and layout end up pointing to the same ConstraintLayout instance, so getRoot and
      // layout return one object.
      return new ItemWarrantyDetailBottomItemBinding((ConstraintLayout) rootView, layout, guideline,
          ivArrow, tvMore, vLine);
    }
    // id holds whichever of the four child ids failed, giving its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
