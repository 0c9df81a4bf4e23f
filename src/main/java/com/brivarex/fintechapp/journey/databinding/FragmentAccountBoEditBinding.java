/*
 * Declares the typed view fields of fragment_account_bo_edit on top of ViewDataBinding and sends
 * every factory through the data-binding runtime. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, and the runtime builds the concrete subclass. Unlike the view bindings, no lookup
 * or null check happens here: the fields hold whatever the subclass passes to the protected
 * constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * Abstract data binding for fragment_account_bo_edit: one field per view with an id, set from the
 * generated FragmentAccountBoEditBindingImpl.
 */
public abstract class FragmentAccountBoEditBinding extends ViewDataBinding {
  /**
   * Typed as the app's NumberEditText, as are edtPer and edtPut, while edtName and edtNote use
   * other EditText types.
   */
  @NonNull
  public final NumberEditText edtMoney;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final NumberEditText edtPer;

  @NonNull
  public final NumberEditText edtPut;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlStrategy;

  /**
   * rvInvest, rvMoney and rvRate use the app's TabRecyclerView, while rvStrategy is a plain
   * RecyclerView.
   */
  @NonNull
  public final TabRecyclerView rvInvest;

  @NonNull
  public final TabRecyclerView rvMoney;

  @NonNull
  public final TabRecyclerView rvRate;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final ToggleTextView tvStart;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvStrategyEdit;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final EditText edtRemark;

  /**
   * Held as a plain View, so callers get View methods here unless they cast.
   */
  @NonNull
  public final View layoutStrategy;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvStrategyTitle;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed local fields
   * from it; each view argument is stored as given, so its order must match the field it fills.
   */
  protected FragmentAccountBoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberEditText edtMoney, AppCompatEditText edtName, EditText edtNote, NumberEditText edtPer, NumberEditText edtPut, HeaderBar header, ImageView ivClose, LinearLayout llLine, NestedScrollView nested, RelativeLayout rlStrategy, TabRecyclerView rvInvest, TabRecyclerView rvMoney, TabRecyclerView rvRate, RecyclerView rvStrategy, TextView tvAccount, TextView tvCount, TextView tvInvest, TextView tvMoney, TextView tvName, TextView tvPer, TextView tvRate, ToggleTextView tvStart, TextView tvStrategy, TextView tvStrategyEdit, TextView tvWan, TextView tvYuan, EditText edtRemark, View layoutStrategy, TextView tvRemarkCount, TextView tvStrategyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMoney = edtMoney;
    this.edtName = edtName;
    this.edtNote = edtNote;
    this.edtPer = edtPer;
    this.edtPut = edtPut;
    this.header = header;
    this.ivClose = ivClose;
    this.llLine = llLine;
    this.nested = nested;
    this.rlStrategy = rlStrategy;
    this.rvInvest = rvInvest;
    this.rvMoney = rvMoney;
    this.rvRate = rvRate;
    this.rvStrategy = rvStrategy;
    this.tvAccount = tvAccount;
    this.tvCount = tvCount;
    this.tvInvest = tvInvest;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPer = tvPer;
    this.tvRate = tvRate;
    this.tvStart = tvStart;
    this.tvStrategy = tvStrategy;
    this.tvStrategyEdit = tvStrategyEdit;
    this.tvWan = tvWan;
    this.tvYuan = tvYuan;
    this.edtRemark = edtRemark;
    this.layoutStrategy = layoutStrategy;
    this.tvRemarkCount = tvRemarkCount;
    this.tvStrategyTitle = tvStrategyTitle;
  }

  @NonNull
  public static FragmentAccountBoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it according to attachToRoot, so no
    // separate addView step is needed here.
    return ViewDataBinding.<FragmentAccountBoEditBinding>inflateInternal(inflater, R.layout.fragment_account_bo_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false inflates the layout standalone.
    return ViewDataBinding.<FragmentAccountBoEditBinding>inflateInternal(inflater, R.layout.fragment_account_bo_edit, null, false, component);
  }

  public static FragmentAccountBoEditBinding bind(@NonNull View view) {
    // The return is not marked @NonNull, unlike the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding runtime returning a binding built for
    // fragment_account_bo_edit from this view.
    return (FragmentAccountBoEditBinding)bind(component, view, R.layout.fragment_account_bo_edit);
  }
}
