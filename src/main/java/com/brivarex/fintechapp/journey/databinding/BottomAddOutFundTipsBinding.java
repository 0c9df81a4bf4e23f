/*
 * Wraps an inflated bottom_add_out_fund_tips layout and holds thirteen of its descendants as
 * public final fields. These are a ToggleImage, two Buttons, two NumberEditTexts, an EditText, a
 * LinearLayout, a RecyclerView, a ToggleTextView and four TextViews. inflate inflates the layout
 * and passes the root to bind, which looks every id up in a fixed order before the private
 * constructor runs. If an id resolves to null, the lookups stop and that id is reported through a
 * NullPointerException, so any instance that exists has every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for bottom_add_out_fund_tips: the views of that layout that the code reaches, by id.
 */
public final class BottomAddOutFundTipsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is distinct from llProductList, which is a LinearLayout found
   * inside it rather than the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleImage btnAdd;

  /**
   * Held as Button, a TextView subclass, so text and click listeners are set on it directly.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NumberEditText edtEarnings;

  @NonNull
  public final NumberEditText edtMoney;

  /**
   * A plain EditText, unlike the two NumberEditText fields above it.
   */
  @NonNull
  public final EditText edtProduct;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ToggleTextView toggleEarnings;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two Buttons, two NumberEditTexts and four TextViews share types, so swapping same-type
   * arguments in bind's call would still compile but would assign the wrong views to fields.
   */
  private BottomAddOutFundTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleImage btnAdd,
      @NonNull Button btnClose,
      @NonNull Button btnConfirm,
      @NonNull NumberEditText edtEarnings,
      @NonNull NumberEditText edtMoney,
      @NonNull EditText edtProduct,
      @NonNull LinearLayout llProductList,
      @NonNull RecyclerView rvProduct,
      @NonNull ToggleTextView toggleEarnings,
      @NonNull TextView tvCode,
      @NonNull TextView tvCount,
      @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.edtEarnings = edtEarnings;
    this.edtMoney = edtMoney;
    this.edtProduct = edtProduct;
    this.llProductList = llProductList;
    this.rvProduct = rvProduct;
    this.toggleEarnings = toggleEarnings;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddOutFundTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddOutFundTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this method returns the layout's own root. A true attachToRoot
    // would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.bottom_add_out_fund_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported while the root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static BottomAddOutFundTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the constructor call and leaves id set to the lookup that failed.
    missingId: {
      // The order starts at btn_add and ends at tv_title. With both btn_close and tv_name absent,
      // the message names btn_close.
      id = R.id.btn_add;
      ToggleImage btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_earnings;
      NumberEditText edtEarnings = ViewBindings.findChildViewById(rootView, id);
      if (edtEarnings == null) {
        break missingId;
      }

      id = R.id.edt_money;
      NumberEditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edt_product;
      EditText edtProduct = ViewBindings.findChildViewById(rootView, id);
      if (edtProduct == null) {
        break missingId;
      }

      id = R.id.ll_product_list;
      LinearLayout llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toggle_earnings;
      ToggleTextView toggleEarnings = ViewBindings.findChildViewById(rootView, id);
      if (toggleEarnings == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type surfaces as
      // ClassCastException only after all thirteen children were found.
      return new BottomAddOutFundTipsBinding((LinearLayout) rootView, btnAdd, btnClose, btnConfirm, edtEarnings, edtMoney, edtProduct, llProductList, rvProduct, toggleEarnings, tvCode, tvCount, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
