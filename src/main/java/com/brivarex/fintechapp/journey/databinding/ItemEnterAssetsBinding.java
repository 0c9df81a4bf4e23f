/*
 * Gives typed access to the fourteen views of the item_enter_assets layout through the
 * data-binding base class, so callers avoid repeated findViewById lookups. Every static inflate
 * and bind overload ends in ViewDataBinding with the same layout id. The concrete subclass that
 * comes back fills the final fields through the protected constructor. Callers either inflate a
 * fresh view tree or wrap one that was already inflated from this layout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public abstract class ItemEnterAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBoxOptional;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final android.widget.LinearLayout targetContainer;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView assetNameText;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final TextView moneyText;

  /**
   * Subclasses pass each view already cast to its type. The assignments below run in a different
   * order from the parameters, but each parameter lands in the field of the same name.
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ItemEnterAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBoxOptional, FlowLayout flowLayout, TextView tvCode, TextView tvEdit,
      TextView tvTarget, ImageView ivExpand, ImageView ivSelect, android.widget.LinearLayout targetContainer, TextView tvAccountDesc, TextView tvTargetTitle,
      TextView assetNameText,
      android.widget.Button cancelButton,
      android.widget.Button confirmButton,
      TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetNameText = assetNameText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
    this.checkBoxOptional = checkBoxOptional;
    this.flowLayout = flowLayout;
    this.tvCode = tvCode;
    this.tvEdit = tvEdit;
    this.tvTarget = tvTarget;
    this.ivExpand = ivExpand;
    this.ivSelect = ivSelect;
    this.targetContainer = targetContainer;
    this.tvAccountDesc = tvAccountDesc;
    this.tvTargetTitle = tvTargetTitle;
  }

  /**
   * Uses the library's default binding component. root supplies layout parameters for the inflated
   * view; with attachToRoot false the view is returned without being added to it.
   */
  @NonNull
  public static ItemEnterAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and the bind path pass R.layout.item_enter_assets, so the returned
    // binding always describes this one layout.
    return ViewDataBinding.<ItemEnterAssetsBinding>inflateInternal(inflater, R.layout.item_enter_assets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static ItemEnterAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<ItemEnterAssetsBinding>inflateInternal(inflater, R.layout.item_enter_assets, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_enter_assets, using the default component,
   * instead of inflating a new one.
   */
  public static ItemEnterAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this binding.
    return (ItemEnterAssetsBinding)bind(component, view, R.layout.item_enter_assets);
  }
}
