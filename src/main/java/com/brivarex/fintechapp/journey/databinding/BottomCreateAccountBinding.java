/*
 * Binds the bottom_create_account layout, a LinearLayout root with nineteen required child views:
 * two NumberEditText, two EditText, three TabRecyclerView, a LinearLayout, a RelativeLayout and
 * ten TextViews. inflate builds the tree and passes it to bind, and the only way to get an
 * instance is bind's call to the private constructor after every lookup succeeds. bind resolves
 * the ids one at a time in a fixed order and stops at the first miss, throwing
 * NullPointerException with that id's resource name. The error therefore reports exactly one
 * missing view even when several are absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public final class BottomCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NumberEditText, while edtName and edtNote are plain EditText. If the layout puts a
   * different class under edt_monty or edt_per, bind fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final NumberEditText edtMonty;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final NumberEditText edtPer;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlTerm;

  /**
   * rvMoney, rvRate and rvTerm share the TabRecyclerView type, so each lookup is checked against
   * that class when it is assigned in bind.
   */
  @NonNull
  public final TabRecyclerView rvMoney;

  @NonNull
  public final TabRecyclerView rvRate;

  @NonNull
  public final TabRecyclerView rvTerm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final TextView tabTitle;

  /**
   * Takes the root and the nineteen children in the same order bind looks them up. Several
   * parameters share a type, so swapping two arguments of the same type would still compile and
   * bind the wrong views.
   */
  private BottomCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull NumberEditText edtMonty, @NonNull EditText edtName, @NonNull EditText edtNote,
      @NonNull NumberEditText edtPer, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout rlTerm, @NonNull TabRecyclerView rvMoney,
      @NonNull TabRecyclerView rvRate, @NonNull TabRecyclerView rvTerm, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPer, @NonNull TextView tvRate,
      @NonNull TextView tvTitle, @NonNull TextView tvWan,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.edtMonty = edtMonty;
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtPer = edtPer;
    this.llDelete = llDelete;
    this.rlTerm = rlTerm;
    this.rvMoney = rvMoney;
    this.rvRate = rvRate;
    this.rvTerm = rvTerm;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPer = tvPer;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvWan = tvWan;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind needs. A
    // true attachToParent then adds the root by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first null ends the
      // block, so later ids are never searched.
      id = R.id.edt_monty;
      NumberEditText edtMonty = ViewBindings.findChildViewById(rootView, id);
      if (edtMonty == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_per;
      NumberEditText edtPer = ViewBindings.findChildViewById(rootView, id);
      if (edtPer == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_term;
      RelativeLayout rlTerm = ViewBindings.findChildViewById(rootView, id);
      if (rlTerm == null) {
        break missingId;
      }

      id = R.id.rv_money;
      TabRecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_rate;
      TabRecyclerView rvRate = ViewBindings.findChildViewById(rootView, id);
      if (rvRate == null) {
        break missingId;
      }

      id = R.id.rv_term;
      TabRecyclerView rvTerm = ViewBindings.findChildViewById(rootView, id);
      if (rvTerm == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      TextView tvWan = ViewBindings.findChildViewById(rootView, id);
      if (tvWan == null) {
        break missingId;
      }

      // tab_title is checked last, so it is reported only when all eighteen earlier views are
      // present.
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups pass, so a missing child is
      // reported ahead of a wrong root type.
      return new BottomCreateAccountBinding((LinearLayout) rootView, edtMonty, edtName, edtNote,
          edtPer, llDelete, rlTerm, rvMoney, rvRate, rvTerm, tvCancel, tvConfirm, tvCount, tvMoney,
          tvName, tvPer, tvRate, tvTitle, tvWan, tabTitle);
    }
    // Example: if rl_term and tv_wan are both absent, the five lookups before rl_term pass and the
    // sixth fails. id then holds R.id.rl_term, and tv_wan is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
