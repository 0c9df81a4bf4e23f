/*
 * Abstract data binding for the fragment_account_reserve layout. It holds final references to 46
 * views, including a chart, a card frame, many images, money-formatting texts, a refresh layout
 * and a ViewPager2, which a subclass passes in through the protected constructor. The static
 * inflate and bind methods go through ViewDataBinding helpers with
 * R.layout.fragment_account_reserve, so the returned object is the binding the framework creates
 * for that layout. Overloads without a component use DataBindingUtil's default component, and the
 * deprecated overloads take one explicitly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.wealth.view.AccountChartView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialEmptyView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialYellowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountReserveBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AccountChartView chartView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AccountSpecialEmptyView empty;

  @NonNull
  public final FrameLayout flCard;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupTarget;

  @NonNull
  public final ImageView ivAssociation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDing;

  @NonNull
  public final ImageView ivEarningChange;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivPropertyChange;

  @NonNull
  public final ImageView ivPropertyList;

  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final ImageView ivReserveIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final LinearLayout llEarningsChange;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llPropertyChange;

  @NonNull
  public final LinearLayout llPropertyList;

  @NonNull
  public final RelativeLayout rlAssoc;

  /**
   * Typed as AccountSpecialYellowView rather than a layout class, so callers can use that view's
   * own methods without casting.
   */
  @NonNull
  public final AccountSpecialYellowView rlNotify;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ToggleImage tlEyes;

  @NonNull
  public final MoneyTextView tvAlready;

  @NonNull
  public final TextView tvAssociationTarget;

  @NonNull
  public final MoneyTextView tvContinue;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvEarningChange;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final MoneyTextView tvNote;

  @NonNull
  public final TextView tvPropertyChange;

  @NonNull
  public final TextView tvPropertyList;

  @NonNull
  public final TextView tvSavePlan;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final MoneyTextView tvTarget;

  @NonNull
  public final MoneyTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vEarningsChange;

  @NonNull
  public final View vPropertyChange;

  @NonNull
  public final View vPropertyList;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must pass views in exactly this
   * sequence, and because many neighbours share a type (twelve ImageViews in a row), a swapped
   * argument would still compile.
   */
  protected FragmentAccountReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountChartView chartView, ConstraintLayout clRoot, AccountSpecialEmptyView empty,
      FrameLayout flCard, Group groupTarget, ImageView ivAssociation, ImageView ivBg,
      ImageView ivDing, ImageView ivEarningChange, ImageView ivEdit, ImageView ivIcon,
      ImageView ivPlan, ImageView ivPropertyChange, ImageView ivPropertyList, ImageView ivReserve,
      ImageView ivReserveIcon, ImageView ivTopBg, LinearLayout llAdd, LinearLayout llAsset,
      LinearLayout llEarningsChange, LinearLayout llLine, LinearLayout llPropertyChange,
      LinearLayout llPropertyList, RelativeLayout rlAssoc, AccountSpecialYellowView rlNotify,
      RelativeLayout rlPlan, SmartRefreshLayout smart, ToggleImage tlEyes, MoneyTextView tvAlready,
      TextView tvAssociationTarget, MoneyTextView tvContinue, TextView tvDing, TextView tvEarningChange,
      TextView tvEdit, MoneyTextView tvNote, TextView tvPropertyChange, TextView tvPropertyList,
      TextView tvSavePlan, TextView tvSetting, MoneyTextView tvTarget, MoneyTextView tvTitle,
      TextView tvTop, View vEarningsChange, View vPropertyChange, View vPropertyList,
      ViewPager2 vp2) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentAccountReserveBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.clRoot = clRoot;
    this.empty = empty;
    this.flCard = flCard;
    this.groupTarget = groupTarget;
    this.ivAssociation = ivAssociation;
    this.ivBg = ivBg;
    this.ivDing = ivDing;
    this.ivEarningChange = ivEarningChange;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivPlan = ivPlan;
    this.ivPropertyChange = ivPropertyChange;
    this.ivPropertyList = ivPropertyList;
    this.ivReserve = ivReserve;
    this.ivReserveIcon = ivReserveIcon;
    this.ivTopBg = ivTopBg;
    this.llAdd = llAdd;
    this.llAsset = llAsset;
    this.llEarningsChange = llEarningsChange;
    this.llLine = llLine;
    this.llPropertyChange = llPropertyChange;
    this.llPropertyList = llPropertyList;
    this.rlAssoc = rlAssoc;
    this.rlNotify = rlNotify;
    this.rlPlan = rlPlan;
    this.smart = smart;
    this.tlEyes = tlEyes;
    this.tvAlready = tvAlready;
    this.tvAssociationTarget = tvAssociationTarget;
    this.tvContinue = tvContinue;
    this.tvDing = tvDing;
    this.tvEarningChange = tvEarningChange;
    this.tvEdit = tvEdit;
    this.tvNote = tvNote;
    this.tvPropertyChange = tvPropertyChange;
    this.tvPropertyList = tvPropertyList;
    this.tvSavePlan = tvSavePlan;
    this.tvSetting = tvSetting;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.vEarningsChange = vEarningsChange;
    this.vPropertyChange = vPropertyChange;
    this.vPropertyList = vPropertyList;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentAccountReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountReserveBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must come from fragment_account_reserve for
    // the lookup to yield this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account_reserve into the given parent, attaching
    // it when attachToRoot is true, and builds its binding with the given component.
    return androidx.databinding.ViewDataBinding.<FragmentAccountReserveBinding>inflateInternal(inflater, R.layout.fragment_account_reserve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent and attachToRoot false, so the root
    // receives no layout params from a container.
    return androidx.databinding.ViewDataBinding.<FragmentAccountReserveBinding>inflateInternal(inflater, R.layout.fragment_account_reserve, null, false, component);
  }

  @Deprecated
  public static FragmentAccountReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind chooses the binding class registered for the layout id. The
    // cast holds when that class extends this one, as FragmentAccountReserveBindingImpl does.
    return (FragmentAccountReserveBinding)bind(component, view, R.layout.fragment_account_reserve);
  }
}
