/*
 * Holds typed references to the views of the item_property_earnings_list layout, one final field
 * per view that has an id, plus a bindable UserAsset kept in the protected asset field. Instances
 * come from an inflate overload, which builds a new view tree from the layout, or from bind, which
 * wraps a tree already inflated from it. Both routes end in the ViewDataBinding helpers, which
 * create the concrete subclass for that layout id. The constructor only stores the views it is
 * handed, so every field points into the same tree as the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemPropertyEarningsListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardQuickBookkeeping;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final CustomHorizontalScrollView itemChs;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemRefresh;

  @NonNull
  public final LinearLayout rlYes;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final MoneyTextView tvAllValue;

  @NonNull
  public final TextView tvHold;

  @NonNull
  public final MoneyTextView tvHoldValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleChange;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final MoneyTextView tvYesValue;

  /**
   * The UserAsset for this row. It is protected so the concrete subclass can assign it in its
   * setter, and it may be null because nothing here checks it.
   */
  @Bindable
  protected UserAsset asset;

  /**
   * Declared after asset, but the same constructor fills it. Counting from cardQuickBookkeeping to
   * tvYesValue (16) and from clContainer to tvYesLabel (14) gives thirty view references in all.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final TextView tvAllLabel;

  @NonNull
  public final TextView tvAutoUpdate;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHoldLabel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final MoneyTextView tvTotal;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUnit;

  @NonNull
  public final TextView tvYesLabel;

  /**
   * Receives every view already found in the tree. The parameter order must match the order the
   * subclass passes them in: most arguments share the type TextView, so a swap would store a view
   * into the wrong field with no compile error. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemPropertyEarningsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardQuickBookkeeping, ConstraintLayout clLeft, CustomHorizontalScrollView itemChs,
      TextView itemDelete, TextView itemRefresh, LinearLayout rlYes, RecyclerView rvTag,
      TextView tvAll, MoneyTextView tvAllValue, TextView tvHold, MoneyTextView tvHoldValue,
      TextView tvName, TextView tvTips, TextView tvTitleChange, TextView tvYes,
      MoneyTextView tvYesValue, ConstraintLayout clContainer, android.widget.ImageView ivArrow, TextView tvAllLabel, TextView tvAutoUpdate, TextView tvCategoryName, TextView tvDelete, TextView tvDetail, TextView tvEarnings, TextView tvHint, TextView tvHoldLabel, TextView tvRate, MoneyTextView tvTotal, androidx.appcompat.widget.AppCompatTextView tvUnit, TextView tvYesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQuickBookkeeping = cardQuickBookkeeping;
    this.clLeft = clLeft;
    this.itemChs = itemChs;
    this.itemDelete = itemDelete;
    this.itemRefresh = itemRefresh;
    this.rlYes = rlYes;
    this.rvTag = rvTag;
    this.tvAll = tvAll;
    this.tvAllValue = tvAllValue;
    this.tvHold = tvHold;
    this.tvHoldValue = tvHoldValue;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitleChange = tvTitleChange;
    this.tvYes = tvYes;
    this.tvYesValue = tvYesValue;
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.tvAllLabel = tvAllLabel;
    this.tvAutoUpdate = tvAutoUpdate;
    this.tvCategoryName = tvCategoryName;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEarnings = tvEarnings;
    this.tvHint = tvHint;
    this.tvHoldLabel = tvHoldLabel;
    this.tvRate = tvRate;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvYesLabel = tvYesLabel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater.inflate, when attachToRoot is false
   * the root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ItemPropertyEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The layout attributes on the layout's root
   * therefore have no container to turn them into layout parameters until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static ItemPropertyEarningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The path all parent-aware overloads reach. It inflates R.layout.item_property_earnings_list
   * and returns the binding created for that layout, passing component on to the binding.
   */
  @NonNull
  @Deprecated
  public static ItemPropertyEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyEarningsListBinding>inflateInternal(inflater, R.layout.item_property_earnings_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPropertyEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyEarningsListBinding>inflateInternal(inflater, R.layout.item_property_earnings_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemPropertyEarningsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyEarningsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout's id, so the object returned is the
    // binding for item_property_earnings_list.
    return (ItemPropertyEarningsListBinding)bind(component, view, R.layout.item_property_earnings_list);
  }
}
