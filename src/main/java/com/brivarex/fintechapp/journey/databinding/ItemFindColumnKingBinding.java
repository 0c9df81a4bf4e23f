/*
 * Declares the data-binding holder for the item_find_column_king layout, which repeats one pattern
 * five times: a LinearLayout container with an ImageView and a TextView, numbered 1 to 5. The
 * fifteen public fields give typed access to those views, and mItem carries a
 * FindColumnTabView.IconPage as the layout variable. All inflate and bind overloads route into
 * ViewDataBinding with R.layout.item_find_column_king, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.view.FindColumnTabView;

public abstract class ItemFindColumnKingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKing1;

  @NonNull
  public final ImageView ivKing2;

  @NonNull
  public final ImageView ivKing3;

  @NonNull
  public final ImageView ivKing4;

  @NonNull
  public final ImageView ivKing5;

  @NonNull
  public final LinearLayout llKing1;

  @NonNull
  public final LinearLayout llKing2;

  @NonNull
  public final LinearLayout llKing3;

  @NonNull
  public final LinearLayout llKing4;

  @NonNull
  public final LinearLayout llKing5;

  @NonNull
  public final TextView tvKing1;

  @NonNull
  public final TextView tvKing2;

  @NonNull
  public final TextView tvKing3;

  @NonNull
  public final TextView tvKing4;

  @NonNull
  public final TextView tvKing5;

  @Bindable
  protected FindColumnTabView.IconPage mItem;

  /**
   * Parameters are grouped by type, images first, then containers, then texts, each numbered 1 to
   * 5. Callers must keep that order, since all ImageViews and all TextViews share a type and a
   * swap would still compile.
   */
  protected ItemFindColumnKingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKing1, ImageView ivKing2, ImageView ivKing3, ImageView ivKing4, ImageView ivKing5,
      LinearLayout llKing1, LinearLayout llKing2, LinearLayout llKing3, LinearLayout llKing4,
      LinearLayout llKing5, TextView tvKing1, TextView tvKing2, TextView tvKing3, TextView tvKing4,
      TextView tvKing5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKing1 = ivKing1;
    this.ivKing2 = ivKing2;
    this.ivKing3 = ivKing3;
    this.ivKing4 = ivKing4;
    this.ivKing5 = ivKing5;
    this.llKing1 = llKing1;
    this.llKing2 = llKing2;
    this.llKing3 = llKing3;
    this.llKing4 = llKing4;
    this.llKing5 = llKing5;
    this.tvKing1 = tvKing1;
    this.tvKing2 = tvKing2;
    this.tvKing3 = tvKing3;
    this.tvKing4 = tvKing4;
    this.tvKing5 = tvKing5;
  }

  @NonNull
  public static ItemFindColumnKingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindColumnKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; with attachToParent true the parent must not be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindColumnKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
                                   @Nullable Object component) {
    // inflateInternal inflates the layout, builds the binding for it and returns it cast to this
    // type.
    return ViewDataBinding.<ItemFindColumnKingBinding>inflateInternal(inflater, R.layout.item_find_column_king, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindColumnKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindColumnKingBinding>inflateInternal(inflater, R.layout.item_find_column_king, null, false, component);
  }

  public static ItemFindColumnKingBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindColumnKingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_find_column_king; a view from another layout
    // yields a different binding type.
    return (ItemFindColumnKingBinding)bind(component, view, R.layout.item_find_column_king);
  }
}
