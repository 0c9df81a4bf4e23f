/*
 * Binds the item_family_pro_top layout, which holds an included header and five text views, into
 * one object. inflate builds the tree and calls bind. bind finds the include by id and wraps it
 * with IncludeHeadiconBinding.bind, then looks up the text views in order. It returns a full
 * binding or throws, naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFamilyProTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding built from the included subtree, not a raw view.
   */
  @NonNull
  public final IncludeHeadiconBinding includeHead;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFamilyChit;

  @NonNull
  public final TextView tvFamilyMem;

  @NonNull
  public final TextView tvFamilyTotalPro;

  private ItemFamilyProTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHeadiconBinding includeHead, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvFamilyChit, @NonNull TextView tvFamilyMem,
      @NonNull TextView tvFamilyTotalPro) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFamilyChit = tvFamilyChit;
    this.tvFamilyMem = tvFamilyMem;
    this.tvFamilyTotalPro = tvFamilyTotalPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyProTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches the root
   * afterwards and needs parent to be non-null.
   */
  @NonNull
  public static ItemFamilyProTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_pro_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyProTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves the id of the view that was absent. If
    // includeHead were missing, the error would name it before any text view is checked.
    missingId: {
      id = R.id.includeHead;
      // This is typed as plain View because it is only passed on to the nested bind, not kept
      // itself.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // Anything this call throws is not caught here, so it leaves this bind directly, before tv2
      // and later ids are checked.
      IncludeHeadiconBinding binding_includeHead = IncludeHeadiconBinding.bind(includeHead);

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvFamilyChit;
      TextView tvFamilyChit = rootView.findViewById(id);
      if (tvFamilyChit == null) {
        break missingId;
      }

      id = R.id.tvFamilyMem;
      TextView tvFamilyMem = rootView.findViewById(id);
      if (tvFamilyMem == null) {
        break missingId;
      }

      id = R.id.tvFamilyTotalPro;
      TextView tvFamilyTotalPro = rootView.findViewById(id);
      if (tvFamilyTotalPro == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong class with every
      // id present fails here.
      return new ItemFamilyProTopBinding((ConstraintLayout) rootView, binding_includeHead, tv2, tv3,
          tvFamilyChit, tvFamilyMem, tvFamilyTotalPro);
    }
    // The message ends with the package:id/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
