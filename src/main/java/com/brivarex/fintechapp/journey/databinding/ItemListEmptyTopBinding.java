/*
 * Declares the abstract data-binding type for the item_list_empty_top layout. It holds the empty
 * image, the LinearLayout container and the tips text, plus a bindable EmptyListLayoutProvider
 * view model. The static inflate and bind methods hand the layout id and the default binding
 * component to the ViewDataBinding helpers, which return the concrete subclass. The two inflate
 * overloads and bind delegate to the deprecated WithComponent variants, so a change to layout or
 * component handling belongs there.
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
import com.brivarex.fintechapp.journey.common.adapters.ext.EmptyListLayoutProvider;

public abstract class ItemListEmptyTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tipsText;

  @Bindable
  protected EmptyListLayoutProvider mViewModel;

  /**
   * The subclass finds the views before passing them in, and _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemListEmptyTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout container, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.container = container;
    this.tipsText = tipsText;
  }

  @Deprecated
  @NonNull
  public static ItemListEmptyTopBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEmptyTopBinding>inflateInternal(inflater, R.layout.item_list_empty_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListEmptyTopBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ItemListEmptyTopBinding>inflateInternal(inflater, R.layout.item_list_empty_top, null, false, component);
  }

  @NonNull
  public static ItemListEmptyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListEmptyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEmptyTopBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from item_list_empty_top.
    return (ItemListEmptyTopBinding)bind(component, view, R.layout.item_list_empty_top);
  }

  public static ItemListEmptyTopBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
