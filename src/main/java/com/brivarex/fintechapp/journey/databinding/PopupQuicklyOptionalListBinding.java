/*
 * Binds the popup_quickly_optional_list layout, whose root is a ConstraintLayout, to typed fields.
 * The fields are a select-all image, a SmartRefreshLayout, a RecyclerView, two numbered text
 * views, cancel and confirm texts, a maximum-count text and two plain Buttons. inflate builds the
 * tree and passes its root to bind. bind checks the ten ids in a fixed order and throws on the
 * first one it cannot find. The private constructor is reached only after all ten are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupQuicklyOptionalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an ImageView, so it has no checked state of its own; any select-all state has to be
   * kept by the caller.
   */
  @NonNull
  public final ImageView checkBoxSelectAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOptionalList;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBrn;

  /**
   * Bound to R.id.tv_max_optional_number; the field name drops the tv_ prefix that the id carries.
   */
  @NonNull
  public final TextView maxOptionalNumber;

  /**
   * The layout must hold both the tvCancelBtn/tvConfirmBrn texts and these two Buttons, because
   * bind requires all four; dropping either pair from the layout makes binding throw.
   */
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button confirmButton;

  private PopupQuicklyOptionalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBoxSelectAll, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOptionalList, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView tvCancelBtn,
      @NonNull TextView tvConfirmBrn, @NonNull TextView maxOptionalNumber,
      @NonNull android.widget.Button cancelButton,
      @NonNull android.widget.Button confirmButton) {
    // The assignment order differs from the parameter order but has no effect, since each final
    // field is set exactly once before the object is returned.
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootView = rootView;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.refreshLayout = refreshLayout;
    this.rvOptionalList = rvOptionalList;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBrn = tvConfirmBrn;
    this.maxOptionalNumber = maxOptionalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuicklyOptionalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuicklyOptionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the manual
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.popup_quickly_optional_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuicklyOptionalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves this block with id naming the view that was not found, so control skips
    // the constructor and goes to the exception.
    missingId: {
      id = R.id.check_box_select_all;
      ImageView checkBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_optional_list;
      RecyclerView rvOptionalList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalList == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_confirm_brn;
      TextView tvConfirmBrn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBrn == null) {
        break missingId;
      }

      id = R.id.tv_max_optional_number;
      TextView maxOptionalNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxOptionalNumber == null) {
        break missingId;
      }

      // Looked up after all the text views, so when several ids are absent the exception names the
      // earliest in this sequence; for example, a layout lacking both tv_cancel_btn and
      // cancel_button reports tv_cancel_btn.
      id = R.id.cancel_button;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new PopupQuicklyOptionalListBinding((ConstraintLayout) rootView, checkBoxSelectAll,
          refreshLayout, rvOptionalList, textView18, textView20, tvCancelBtn, tvConfirmBrn,
          maxOptionalNumber, cancelButton, confirmButton);
    }
    // Resolves the failing id to its resource name so the message identifies the view, for example
    // the refresh_layout entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
