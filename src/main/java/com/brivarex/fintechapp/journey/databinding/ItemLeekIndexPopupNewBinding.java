/*
 * Wraps the item_leek_index_popup_new layout, whose root is a LinearLayout, and exposes its
 * ivIndexColor ImageView and tvTypeName TextView as final fields. Both inflate overloads end in
 * bind, and bind also accepts a view that is already inflated. bind looks up each child by ID and
 * throws if one is absent, so a returned binding always holds both views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemLeekIndexPopupNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndexColor;

  @NonNull
  public final TextView tvTypeName;

  private ItemLeekIndexPopupNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndexColor, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivIndexColor = ivIndexColor;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeekIndexPopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeekIndexPopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being
    // attached. Attachment happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leek_index_popup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeekIndexPopupNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error message.
    int id;
    // The lookups run in a fixed order, and the first one that fails leaves this block through a
    // break. For example, if both IDs are absent, only iv_index_color is reported.
    missingId: {
      id = R.id.iv_index_color;
      ImageView ivIndexColor = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexColor == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemLeekIndexPopupNewBinding((LinearLayout) rootView, ivIndexColor, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
