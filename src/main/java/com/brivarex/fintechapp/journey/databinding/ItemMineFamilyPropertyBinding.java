/*
 * Builds a view binding for the item_mine_family_property layout. inflate creates the view tree,
 * optionally attaches it, and hands it to bind. bind looks up each required child by ID and either
 * constructs the binding or throws, naming the first ID it could not find. The root must itself be
 * a ConstraintLayout, because bind casts it both for the root field and for the layout argument.
 * Callers reach the tree only through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Instances exist only after bind has found every required child, so holding one means the layout
 * matched.
 */
public final class ItemMineFamilyPropertyBinding implements ViewBinding {
  /**
   * Either the root created by inflate or the view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ItemMineFamilyPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout mineFamilyPropertyLayout,
      @NonNull TextView mineFamilypropertyMoney, @NonNull ImageButton mineFamilypropertyShowMoney,
      @NonNull TextView mineFamilypropertyTitle, @NonNull TextView mineFamilypropertyTotal,
      @NonNull TextView mineRmb, @NonNull TextView mineTmp, @NonNull TextView tvHealthNum,
      @NonNull View viewFamilypropertyMoney, @NonNull View viewHealthScore) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFamilyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_mine_family_property, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFamilyPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the earliest one is
    // reported, starting with imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as this layout without a lookup, so a root of any other type fails
      // here with a ClassCastException.
      ConstraintLayout mineFamilyPropertyLayout = (ConstraintLayout) rootView;

      id = R.id.mine_familyproperty_money;
      TextView mineFamilypropertyMoney = rootView.findViewById(id);
      if (mineFamilypropertyMoney == null) {
        break missingId;
      }

      id = R.id.mine_familyproperty_show_money;
      ImageButton mineFamilypropertyShowMoney = rootView.findViewById(id);
      if (mineFamilypropertyShowMoney == null) {
        break missingId;
      }

      id = R.id.mine_familyproperty_title;
      TextView mineFamilypropertyTitle = rootView.findViewById(id);
      if (mineFamilypropertyTitle == null) {
        break missingId;
      }

      id = R.id.mine_familyproperty_total;
      TextView mineFamilypropertyTotal = rootView.findViewById(id);
      if (mineFamilypropertyTotal == null) {
        break missingId;
      }

      id = R.id.mine_rmb;
      TextView mineRmb = rootView.findViewById(id);
      if (mineRmb == null) {
        break missingId;
      }

      id = R.id.mine_tmp;
      TextView mineTmp = rootView.findViewById(id);
      if (mineTmp == null) {
        break missingId;
      }

      id = R.id.tvHealthNum;
      TextView tvHealthNum = rootView.findViewById(id);
      if (tvHealthNum == null) {
        break missingId;
      }

      id = R.id.view_familyproperty_money;
      View viewFamilypropertyMoney = rootView.findViewById(id);
      if (viewFamilypropertyMoney == null) {
        break missingId;
      }

      id = R.id.view_health_score;
      View viewHealthScore = rootView.findViewById(id);
      if (viewHealthScore == null) {
        break missingId;
      }

      return new ItemMineFamilyPropertyBinding((ConstraintLayout) rootView, imageView,
          mineFamilyPropertyLayout, mineFamilypropertyMoney, mineFamilypropertyShowMoney,
          mineFamilypropertyTitle, mineFamilypropertyTotal, mineRmb, mineTmp, tvHealthNum,
          viewFamilypropertyMoney, viewHealthScore);
    }
    // getResourceName returns the package:type/entry form, so a missing mine_rmb view gives a
    // message ending in id/mine_rmb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
