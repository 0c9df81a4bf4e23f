/*
 * Wraps an inflated bottom_add_etf_tips layout and exposes twenty-six of its descendant views as
 * public final fields. These include two ToggleTextViews, five NumberEditTexts, two
 * LimitStringEditTexts, five RecyclerViews, a ConstraintLayout, a CheckBox, six TextViews and four
 * plain Views. inflate builds the hierarchy and passes the root to bind. bind looks each id up in
 * turn and stops at the first one that is absent; only when all twenty-six are present does it
 * pass them to the private constructor. The constructor copies its arguments into fields of the
 * same names, so the binding holds no state beyond these references and the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStringEditText;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for bottom_add_etf_tips: the views of that layout that the code reaches, by id.
 */
public final class BottomAddEtfTipsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts its argument to LinearLayout, so the layout's
   * root must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleTextView btnContinue;

  @NonNull
  public final ToggleTextView btnEarningsType;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final NumberEditText edtBuy;

  @NonNull
  public final NumberEditText edtCount;

  @NonNull
  public final NumberEditText edtEarnings;

  @NonNull
  public final LimitStringEditText edtName;

  @NonNull
  public final NumberEditText edtPrice;

  @NonNull
  public final NumberEditText edtSell;

  @NonNull
  public final LimitStringEditText edtTag;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View layoutExpectedPrice;

  /**
   * Typed as RecyclerView. If the view with id layout_product_list is of another type, the
   * assignment in bind throws ClassCastException, because findChildViewById casts to the declared
   * type without checking.
   */
  @NonNull
  public final RecyclerView layoutProductList;

  @NonNull
  public final View layoutTag;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvCount;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSell;

  /**
   * A CheckBox, so its checked state can be read with isChecked and observed through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final CheckBox switchExpectedPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStockEntry;

  @NonNull
  public final View viewTagDivider;

  /**
   * Arguments are positional and several share a type, such as the five NumberEditTexts. Swapping
   * two of them in the call from bind would still compile but would bind fields to the wrong
   * views.
   */
  private BottomAddEtfTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleTextView btnContinue,
      @NonNull ToggleTextView btnEarningsType,
      @NonNull ConstraintLayout clItem,
      @NonNull NumberEditText edtBuy,
      @NonNull NumberEditText edtCount,
      @NonNull NumberEditText edtEarnings,
      @NonNull LimitStringEditText edtName,
      @NonNull NumberEditText edtPrice,
      @NonNull NumberEditText edtSell,
      @NonNull LimitStringEditText edtTag,
      @NonNull View layoutExpectedPrice,
      @NonNull RecyclerView layoutProductList,
      @NonNull View layoutTag,
      @NonNull RecyclerView rvBuy,
      @NonNull RecyclerView rvCount,
      @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvSell,
      @NonNull CheckBox switchExpectedPrice,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvRecordCount,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTab,
      @NonNull TextView tvTitle,
      @NonNull View viewStockEntry,
      @NonNull View viewTagDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnEarningsType = btnEarningsType;
    this.clItem = clItem;
    this.edtBuy = edtBuy;
    this.edtCount = edtCount;
    this.edtEarnings = edtEarnings;
    this.edtName = edtName;
    this.edtPrice = edtPrice;
    this.edtSell = edtSell;
    this.edtTag = edtTag;
    this.layoutExpectedPrice = layoutExpectedPrice;
    this.layoutProductList = layoutProductList;
    this.layoutTag = layoutTag;
    this.rvBuy = rvBuy;
    this.rvCount = rvCount;
    this.rvProduct = rvProduct;
    this.rvSell = rvSell;
    this.switchExpectedPrice = switchExpectedPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRecordCount = tvRecordCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
    this.viewStockEntry = viewStockEntry;
    this.viewTagDivider = viewTagDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddEtfTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ width and height attributes are not resolved and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddEtfTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_add_etf_tips, parent, false);
    // parent is marked Nullable but is dereferenced here, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomAddEtfTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block early with id naming the view just found missing. Reaching the
    // end of the block means every lookup succeeded.
    missingId: {
      // Lookups run in field-name order. If edt_sell and tv_title are both absent, the message
      // names edt_sell because it is checked first.
      id = R.id.btn_continue;
      ToggleTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_earnings_type;
      ToggleTextView btnEarningsType = ViewBindings.findChildViewById(rootView, id);
      if (btnEarningsType == null) {
        break missingId;
      }

      // Typed as ConstraintLayout. A view of another type under cl_item makes this assignment
      // throw ClassCastException rather than break to the missing-id path.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.edt_buy;
      NumberEditText edtBuy = ViewBindings.findChildViewById(rootView, id);
      if (edtBuy == null) {
        break missingId;
      }

      id = R.id.edt_count;
      NumberEditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edt_earnings;
      NumberEditText edtEarnings = ViewBindings.findChildViewById(rootView, id);
      if (edtEarnings == null) {
        break missingId;
      }

      id = R.id.edt_name;
      LimitStringEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_price;
      NumberEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_sell;
      NumberEditText edtSell = ViewBindings.findChildViewById(rootView, id);
      if (edtSell == null) {
        break missingId;
      }

      id = R.id.edt_tag;
      LimitStringEditText edtTag = ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.layout_expected_price;
      View layoutExpectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectedPrice == null) {
        break missingId;
      }

      id = R.id.layout_product_list;
      RecyclerView layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      View layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rv_count;
      RecyclerView rvCount = ViewBindings.findChildViewById(rootView, id);
      if (rvCount == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_sell;
      RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.switch_expected_price;
      CheckBox switchExpectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchExpectedPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_stock_entry;
      View viewStockEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewStockEntry == null) {
        break missingId;
      }

      id = R.id.view_tag_divider;
      View viewTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTagDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new BottomAddEtfTipsBinding((LinearLayout) rootView, btnContinue, btnEarningsType, clItem, edtBuy, edtCount, edtEarnings, edtName, edtPrice, edtSell, edtTag, layoutExpectedPrice, layoutProductList, layoutTag, rvBuy, rvCount, rvProduct, rvSell, switchExpectedPrice, tvCancel, tvConfirm, tvRecordCount, tvSubtitle, tvTab, tvTitle, viewStockEntry, viewTagDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
