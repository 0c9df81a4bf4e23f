/*
 * Binds the item_four_money_content_type_three layout, whose root is a CustomHorizontalScrollView,
 * into an object that keeps only that root. inflate builds the view tree and hands it to bind.
 * bind checks that five child ids are present, casts the root, and then either constructs the
 * binding or throws, naming the first absent id. None of the child views is stored, so callers
 * reach them only through getRoot().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemFourMoneyContentTypeThreeBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView rootView;

  /**
   * Receives every looked-up view but stores only the root; rootView and rootLayout arrive from
   * bind as the same object.
   */
  private ItemFourMoneyContentTypeThreeBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull ConstraintLayout clCash, @NonNull TextView itemDelete,
      @NonNull CustomHorizontalScrollView rootLayout, @NonNull LinearLayout itemLl,
      @NonNull AppCompatTextView tvMoneyCash, @NonNull AppCompatTextView tvTitleCash) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyContentTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyContentTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false together with the parent lets the inflater size the root from the parent's
    // layout params without attaching it, since attaching is done separately below. If
    // attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_four_money_content_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyContentTypeThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_cash;
      ConstraintLayout clCash = rootView.findViewById(id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here instead of the missing-id error, and only after cl_cash and
      // item_delete were found.
      CustomHorizontalScrollView rootLayout = (CustomHorizontalScrollView) rootView;

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.tv_money_cash;
      AppCompatTextView tvMoneyCash = rootView.findViewById(id);
      if (tvMoneyCash == null) {
        break missingId;
      }

      id = R.id.tv_title_cash;
      AppCompatTextView tvTitleCash = rootView.findViewById(id);
      if (tvTitleCash == null) {
        break missingId;
      }

      return new ItemFourMoneyContentTypeThreeBinding(rootLayout, clCash, itemDelete, rootLayout,
          itemLl, tvMoneyCash, tvTitleCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
