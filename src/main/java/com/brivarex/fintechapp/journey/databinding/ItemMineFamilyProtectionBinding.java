/*
 * Builds a view binding for the item_mine_family_protection layout, including a nested binding for
 * the included header. inflate produces the view tree and passes it to bind. bind checks the
 * required children in a fixed order. It wraps the includeHead child with
 * IncludeHeadiconBinding.bind before continuing, and throws with the resource name of the first
 * missing ID. The root must be a ConstraintLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Each instance stands for a tree in which every required child, including the included header,
 * was found.
 */
public final class ItemMineFamilyProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind calls this only after every lookup succeeded, so each argument is non-null.
   */
  private ItemMineFamilyProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull IncludeHeadiconBinding includeHead,
      @NonNull TextView mineFamilypropertyMember,
      @NonNull ConstraintLayout mineFamilyProtectionLayout, @NonNull TextView mineTmp,
      @NonNull TextView tvFamilyNum, @NonNull TextView tvFamilyProNum,
      @NonNull TextView tvMineFamilyTitle, @NonNull View viewFamilyNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFamilyProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFamilyProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to the addView call so that bind
    // always sees the detached root.
    View root = inflater.inflate(R.layout.item_mine_family_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFamilyProtectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checked in order, beginning with imageView, so only the first absent ID reaches the
    // exception message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeHead;
      // The included header is fetched as a plain View because its own binding class does the
      // typed lookups.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // Any exception thrown while binding the header propagates out of bind without passing
      // through the message below.
      IncludeHeadiconBinding binding_includeHead = IncludeHeadiconBinding.bind(includeHead);

      id = R.id.mine_familyproperty_member;
      TextView mineFamilypropertyMember = rootView.findViewById(id);
      if (mineFamilypropertyMember == null) {
        break missingId;
      }

      // No lookup is done, because the root is this layout, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout mineFamilyProtectionLayout = (ConstraintLayout) rootView;

      id = R.id.mine_tmp;
      TextView mineTmp = rootView.findViewById(id);
      if (mineTmp == null) {
        break missingId;
      }

      id = R.id.tvFamilyNum;
      TextView tvFamilyNum = rootView.findViewById(id);
      if (tvFamilyNum == null) {
        break missingId;
      }

      id = R.id.tvFamilyProNum;
      TextView tvFamilyProNum = rootView.findViewById(id);
      if (tvFamilyProNum == null) {
        break missingId;
      }

      id = R.id.tvMineFamilyTitle;
      TextView tvMineFamilyTitle = rootView.findViewById(id);
      if (tvMineFamilyTitle == null) {
        break missingId;
      }

      id = R.id.view_family_num;
      View viewFamilyNum = rootView.findViewById(id);
      if (viewFamilyNum == null) {
        break missingId;
      }

      return new ItemMineFamilyProtectionBinding((ConstraintLayout) rootView, imageView,
          binding_includeHead, mineFamilypropertyMember, mineFamilyProtectionLayout, mineTmp,
          tvFamilyNum, tvFamilyProNum, tvMineFamilyTitle, viewFamilyNum);
    }
    // Builds a message such as one ending in id/tvFamilyNum when that view is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
