/*
 * Binds the item_family_pro_list layout, four ImageViews and four TextViews under a
 * ConstraintLayout root, into one object. inflate builds the tree and passes the root to bind.
 * bind looks up the eight child ids in a fixed order and returns a binding only if all are found.
 * Otherwise it throws, naming the first id that was absent. The root is reachable both as
 * container and through getRoot, and all fields are final.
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

public final class ItemFamilyProListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, because bind assigns it by casting the root rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivFamilyProList;

  @NonNull
  public final ImageView ivFamilyProListBg;

  @NonNull
  public final ImageView ivFamilyProListBottom;

  @NonNull
  public final ImageView ivFamilyProListIcon;

  @NonNull
  public final TextView tvFamilyProListMoney;

  @NonNull
  public final TextView tvFamilyProListTime;

  @NonNull
  public final TextView tvFamilyProListTitle;

  @NonNull
  public final TextView tvFamilyProListType;

  /**
   * The constructor is private, so the only path to an instance is bind, after all eight lookups
   * have returned non-null.
   */
  private ItemFamilyProListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivFamilyProList,
      @NonNull ImageView ivFamilyProListBg, @NonNull ImageView ivFamilyProListBottom,
      @NonNull ImageView ivFamilyProListIcon, @NonNull TextView tvFamilyProListMoney,
      @NonNull TextView tvFamilyProListTime, @NonNull TextView tvFamilyProListTitle,
      @NonNull TextView tvFamilyProListType) {
    this.rootView = rootView;
    this.container = container;
    this.ivFamilyProList = ivFamilyProList;
    this.ivFamilyProListBg = ivFamilyProListBg;
    this.ivFamilyProListBottom = ivFamilyProListBottom;
    this.ivFamilyProListIcon = ivFamilyProListIcon;
    this.tvFamilyProListMoney = tvFamilyProListMoney;
    this.tvFamilyProListTime = tvFamilyProListTime;
    this.tvFamilyProListTitle = tvFamilyProListTitle;
    this.tvFamilyProListType = tvFamilyProListType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyProListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens afterwards
   * through addView, which fails if parent is null while attachToParent is true.
   */
  @NonNull
  public static ItemFamilyProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyProListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each search the id is written to id, so a break carries the failed id out of the
    // block. With ivFamilyProListBottom and tvFamilyProListTime both absent, the error names
    // ivFamilyProListBottom, the third lookup, since the time view is the sixth.
    missingId: {
      // A root of another class fails here with a ClassCastException before any child is searched
      // for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivFamilyProList;
      // findViewById checks the root and its descendants. A matching id on a non-ImageView throws
      // a ClassCastException at this assignment.
      ImageView ivFamilyProList = rootView.findViewById(id);
      if (ivFamilyProList == null) {
        break missingId;
      }

      id = R.id.ivFamilyProListBg;
      ImageView ivFamilyProListBg = rootView.findViewById(id);
      if (ivFamilyProListBg == null) {
        break missingId;
      }

      id = R.id.ivFamilyProListBottom;
      ImageView ivFamilyProListBottom = rootView.findViewById(id);
      if (ivFamilyProListBottom == null) {
        break missingId;
      }

      id = R.id.ivFamilyProListIcon;
      ImageView ivFamilyProListIcon = rootView.findViewById(id);
      if (ivFamilyProListIcon == null) {
        break missingId;
      }

      id = R.id.tvFamilyProListMoney;
      TextView tvFamilyProListMoney = rootView.findViewById(id);
      if (tvFamilyProListMoney == null) {
        break missingId;
      }

      id = R.id.tvFamilyProListTime;
      TextView tvFamilyProListTime = rootView.findViewById(id);
      if (tvFamilyProListTime == null) {
        break missingId;
      }

      id = R.id.tvFamilyProListTitle;
      TextView tvFamilyProListTitle = rootView.findViewById(id);
      if (tvFamilyProListTitle == null) {
        break missingId;
      }

      id = R.id.tvFamilyProListType;
      TextView tvFamilyProListType = rootView.findViewById(id);
      if (tvFamilyProListType == null) {
        break missingId;
      }

      return new ItemFamilyProListBinding((ConstraintLayout) rootView, container, ivFamilyProList,
          ivFamilyProListBg, ivFamilyProListBottom, ivFamilyProListIcon, tvFamilyProListMoney,
          tvFamilyProListTime, tvFamilyProListTitle, tvFamilyProListType);
    }
    // The thrown message carries the package:id/entry resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
