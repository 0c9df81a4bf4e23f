/*
 * Declares typed references to the ten views of layout item_home_search_second, plus static
 * factories that inflate or bind that layout. The views are eight like those of
 * ItemHomeSearchRecommendBinding plus a content layout and fundOnlyView. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), and the deprecated ones call
 * ViewDataBinding and cast the result.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemHomeSearchSecondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fundRecyclerView;

  @NonNull
  public final TextView fundTitle;

  /**
   * This is a plain View, like fundOnlyView, so only View methods are available without a cast.
   */
  @NonNull
  public final View seeMoreLine;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View fundOnlyView;

  /**
   * The subclass passes views positionally in this order, which is not the field order; the last
   * two parameters are the extra content layout and fundOnlyView.
   */
  protected ItemHomeSearchSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout searchLayout, RecyclerView fundRecyclerView,
      ConstraintLayout rootLayout, ImageView topBackground, LinearLayout titleLayout,
      View seeMoreLine, TextView seeMoreText, TextView fundTitle, LinearLayout contentLayout, View fundOnlyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.fundRecyclerView = fundRecyclerView;
    this.rootLayout = rootLayout;
    this.topBackground = topBackground;
    this.titleLayout = titleLayout;
    this.seeMoreLine = seeMoreLine;
    this.seeMoreText = seeMoreText;
    this.fundTitle = fundTitle;
    this.contentLayout = contentLayout;
    this.fundOnlyView = fundOnlyView;
  }

  @Deprecated
  public static ItemHomeSearchSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast relies on ViewDataBinding building this type
    // for the layout id.
    return (ItemHomeSearchSecondBinding)bind(component, view, R.layout.item_home_search_second);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and using root only for layout
    // parameters.
    return (ItemHomeSearchSecondBinding)inflateInternal(inflater, R.layout.item_home_search_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeSearchSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attachToRoot, the view is returned without a parent.
    return (ItemHomeSearchSecondBinding)inflateInternal(inflater, R.layout.item_home_search_second, null, false, component);
  }

  @NonNull
  public static ItemHomeSearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
