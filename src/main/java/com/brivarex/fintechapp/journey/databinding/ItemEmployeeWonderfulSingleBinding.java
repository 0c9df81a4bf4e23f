/*
 * Binds the item_employee_wonderful_single layout, a ConstraintLayout root, to eight image view
 * fields. inflate builds the tree and hands it to bind. bind performs eight lookups in a fixed
 * order and constructs the binding only when each one returns a view, throwing with the missing
 * resource name otherwise. The eight fields cover only four IDs, iv1 to iv4, each looked up twice.
 * As a result image1 and iv1 refer to the same view, as do image2 and iv2, image3 and iv3, and
 * image4 and iv4.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemEmployeeWonderfulSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * The assignment in bind casts the found view to AppCompatImageView. bind therefore throws
   * ClassCastException if the child with ID iv3 is of another ImageView class. The same holds for
   * iv4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv4;

  private ItemEmployeeWonderfulSingleBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4,
      @NonNull ImageView iv1,
      @NonNull ImageView iv2,
      @NonNull androidx.appcompat.widget.AppCompatImageView iv3,
      @NonNull androidx.appcompat.widget.AppCompatImageView iv4) {
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmployeeWonderfulSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeWonderfulSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. With attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_employee_wonderful_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeWonderfulSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // If iv2 is absent, the first pass breaks here with id equal to R.id.iv2, before the second
      // pass starts.
      id = R.id.iv2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // Starts a second pass over the same four IDs. Each result is the same view already held in
      // image1 to image4.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      androidx.appcompat.widget.AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      androidx.appcompat.widget.AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      // Constructor parameters are positional: the four image fields come first, then iv1 to iv4,
      // matching the declaration order.
      return new ItemEmployeeWonderfulSingleBinding((ConstraintLayout) rootView, image1, image2,
          image3, image4, iv1, iv2, iv3, iv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
