/*
 * Gives typed access to the single RoundImageView, imgPic, inside the
 * R.layout.item_hsbc_bank_select layout, whose root must be a ConstraintLayout. Callers inflate
 * through inflate or wrap an existing view with bind. Either way, bind performs the one lookup and
 * throws a NullPointerException naming the img_pic resource if that view is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ItemHsbcBankSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgPic;

  private ItemHsbcBankSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsbcBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsbcBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the row root, not the parent, as the bound view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hsbc_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsbcBankSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_pic;
      RoundImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // rootView is cast only after the lookup succeeds, so a missing img_pic is reported before a
      // wrong root type would be.
      return new ItemHsbcBankSelectBinding((ConstraintLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
