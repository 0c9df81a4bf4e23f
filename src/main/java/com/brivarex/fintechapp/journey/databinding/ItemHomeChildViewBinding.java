/*
 * Binds the item_home_child_view layout, whose root is a CustomHorizontalScrollView. The child
 * fields are a TextView, a MoneyTextView2, a LinearLayoutCompat, four LinearLayouts, a
 * RelativeLayout and a second TextView. bind looks up these nine children, assigns the root itself
 * to scrollView, and throws on the first missing ID. The inflate overloads create the view and
 * feed it to bind. scrollView and rootView therefore refer to the same object, reachable through
 * the field or through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView2;

public final class ItemHomeChildViewBinding implements ViewBinding {
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final TextView itemChildTotalIncomeTv;

  @NonNull
  public final MoneyTextView2 itemChildTotalMoneyTv;

  /**
   * This is the same object as rootView. bind fills it from the root cast, not from an ID lookup,
   * so no R.id entry is checked for it.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat itemContentLl;

  @NonNull
  public final LinearLayout itemTransferIn;

  @NonNull
  public final LinearLayout itemTransferOut;

  @NonNull
  public final LinearLayout itemTransferUpdate;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rootSecondLl;

  @NonNull
  public final TextView tvAssetName;

  /**
   * rootView and scrollView receive the same reference from bind. The other nine arguments follow
   * field order, and four of them are LinearLayout, so a swapped argument would compile and bind
   * the wrong row.
   */
  private ItemHomeChildViewBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull TextView itemChildTotalIncomeTv, @NonNull MoneyTextView2 itemChildTotalMoneyTv,
      @NonNull CustomHorizontalScrollView scrollView, @NonNull LinearLayoutCompat itemContentLl,
      @NonNull LinearLayout itemTransferIn, @NonNull LinearLayout itemTransferOut,
      @NonNull LinearLayout itemTransferUpdate, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout rootSecondLl, @NonNull TextView tvAssetName) {
    this.rootView = rootView;
    this.itemChildTotalIncomeTv = itemChildTotalIncomeTv;
    this.itemChildTotalMoneyTv = itemChildTotalMoneyTv;
    this.scrollView = scrollView;
    this.itemContentLl = itemContentLl;
    this.itemTransferIn = itemTransferIn;
    this.itemTransferOut = itemTransferOut;
    this.itemTransferUpdate = itemTransferUpdate;
    this.llMore = llMore;
    this.rootSecondLl = rootSecondLl;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView instead of the inflater, so bind receives the scroll view
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_home_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_child_total_income_tv;
      TextView itemChildTotalIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildTotalIncomeTv == null) {
        break missingId;
      }

      id = R.id.item_child_total_money_tv;
      // MoneyTextView2 is the declared type. If the view with this ID is of a different class, the
      // assignment throws ClassCastException instead of reporting a missing ID.
      MoneyTextView2 itemChildTotalMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildTotalMoneyTv == null) {
        break missingId;
      }

      // The cast is placed after two lookups. A root of another type fails here with
      // ClassCastException once item_child_total_income_tv and item_child_total_money_tv are
      // found, and the seven lookups below are skipped.
      CustomHorizontalScrollView scrollView = (CustomHorizontalScrollView) rootView;

      // The search starts from the root's children and continues through their descendants, so
      // views nested inside inner containers are still found.
      id = R.id.item_content_ll;
      LinearLayoutCompat itemContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLl == null) {
        break missingId;
      }

      id = R.id.item_transfer_in;
      LinearLayout itemTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferIn == null) {
        break missingId;
      }

      id = R.id.item_transfer_out;
      LinearLayout itemTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferOut == null) {
        break missingId;
      }

      // Three sibling lookups of the same type run in a row. If only item_transfer_out is missing,
      // item_transfer_in is bound, and item_transfer_update is never searched.
      id = R.id.item_transfer_update;
      LinearLayout itemTransferUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferUpdate == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.root_second_ll;
      RelativeLayout rootSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (rootSecondLl == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      // This cast repeats the one done for scrollView and cannot fail once that one has passed.
      return new ItemHomeChildViewBinding((CustomHorizontalScrollView) rootView,
          itemChildTotalIncomeTv, itemChildTotalMoneyTv, scrollView, itemContentLl, itemTransferIn,
          itemTransferOut, itemTransferUpdate, llMore, rootSecondLl, tvAssetName);
    }
    // For example, if only ll_more were absent, the earlier lookups succeed and id is left at
    // R.id.ll_more. root_second_ll and tv_asset_name are never searched, and the message names
    // ll_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
