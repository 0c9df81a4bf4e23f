/*
 * Binds the item_warranty_detail_item layout, exposing its ConstraintLayout root a second time as
 * layout, along with two AppCompatTextView children and a MoneyTextView. Both inflate overloads
 * create the tree and pass it to bind. bind casts the root and then resolves tv_center, tv_left
 * and tv_right in that order. It throws NullPointerException naming the first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ItemWarrantyDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final MoneyTextView tvRight;

  private ItemWarrantyDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView tvCenter,
      @NonNull AppCompatTextView tvLeft, @NonNull MoneyTextView tvRight) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root; attaching happens by hand afterwards
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_warranty_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The layout field is the root itself, so it needs no lookup and cannot trigger the break. A
      // root of another type throws ClassCastException before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_center;
      AppCompatTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // Typing the variable as MoneyTextView makes the generic lookup require that class or a
      // subclass; a plain text view with this id throws ClassCastException.
      MoneyTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView and layout receive the same ConstraintLayout instance.
      return new ItemWarrantyDetailItemBinding((ConstraintLayout) rootView, layout, tvCenter,
          tvLeft, tvRight);
    }
    // Reached only after a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
