/*
 * Binds the item_enter_hq_child layout, whose root is a LinearLayout. It has six required
 * children, with neither the code nor the money text view found in item_enter_child. inflate
 * always routes the new tree through bind. bind fetches each child by id in a fixed order and
 * returns the holder only after all six are found. On the first missing id it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemEnterHqChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemRootLl is a different view located among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView itemChs;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemRootLl;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatformName;

  private ItemEnterHqChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView itemChs, @NonNull TextView itemDelete,
      @NonNull LinearLayout itemRootLl, @NonNull TextView tvIncome, @NonNull TextView tvName,
      @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.itemChs = itemChs;
    this.itemDelete = itemDelete;
    this.itemRootLl = itemRootLl;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterHqChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterHqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request. attachToParent true
    // assumes parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_enter_hq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterHqChildBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the absent child.
    int id;
    missingId: {
      id = R.id.item_chs;
      // Looks only among the children of rootView. The generic return type is cast to the local's
      // type, so a view of another class under this id throws ClassCastException.
      CustomHorizontalScrollView itemChs = ViewBindings.findChildViewById(rootView, id);
      if (itemChs == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_root_ll;
      LinearLayout itemRootLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLl == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a LinearLayout root.
      return new ItemEnterHqChildBinding((LinearLayout) rootView, itemChs, itemDelete, itemRootLl,
          tvIncome, tvName, tvPlatformName);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
