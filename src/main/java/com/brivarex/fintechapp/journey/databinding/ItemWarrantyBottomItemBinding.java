/*
 * Binds the item_warranty_bottom_item layout, exposing one Button and two AppCompatTextView
 * children under a ConstraintLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind finds each child by id and returns a binding only when all three exist. Otherwise it
 * throws NullPointerException naming the first id that was not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWarrantyBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ibUpdate;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMarkContent;

  private ItemWarrantyBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ibUpdate, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvMarkContent) {
    this.rootView = rootView;
    this.ibUpdate = ibUpdate;
    this.tvContent = tvContent;
    this.tvMarkContent = tvMarkContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item's own root, which bind needs. A true
    // attachToParent then adds it by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_warranty_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyBottomItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The lookups run ib_update, tv_content, tv_mark_content. If only tv_mark_content is missing,
    // the two earlier views are found and then dropped, and the message names tv_mark_content.
    missingId: {
      id = R.id.ib_update;
      Button ibUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ibUpdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mark_content;
      AppCompatTextView tvMarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemWarrantyBottomItemBinding((ConstraintLayout) rootView, ibUpdate, tvContent,
          tvMarkContent);
    }
    // id still holds the failed lookup's id here, so the resource name in the message points to
    // that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
