/*
 * Declares typed references to the eight views of layout item_home_search_telegraph_like, plus
 * static factories that inflate or bind that layout; here the list slot is a TelegraphListView
 * rather than a RecyclerView. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding and
 * cast the result.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.view.TelegraphListView;

public abstract class ItemHomeSearchTelegraphLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fundTitle;

  @NonNull
  public final View seeMoreLine;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * This is typed as TelegraphListView, so the layout must place that class at this id for the
   * subclass cast to succeed.
   */
  @NonNull
  public final TelegraphListView telegraphRecyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass passes views in this parameter order, which differs from field order; each view
   * is assigned exactly once below, in yet another order.
   */
  protected ItemHomeSearchTelegraphLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout searchLayout, ConstraintLayout rootLayout,
      ImageView topBackground, LinearLayout titleLayout, View seeMoreLine, TextView seeMoreText,
      TelegraphListView telegraphRecyclerView, TextView fundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.rootLayout = rootLayout;
    this.topBackground = topBackground;
    this.titleLayout = titleLayout;
    this.seeMoreLine = seeMoreLine;
    this.fundTitle = fundTitle;
    this.telegraphRecyclerView = telegraphRecyclerView;
    this.seeMoreText = seeMoreText;
  }

  @Deprecated
  public static ItemHomeSearchTelegraphLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the layout id selects the binding that
    // ViewDataBinding creates.
    return (ItemHomeSearchTelegraphLikeBinding)bind(component, view, R.layout.item_home_search_telegraph_like);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchTelegraphLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return (ItemHomeSearchTelegraphLikeBinding)inflateInternal(inflater, R.layout.item_home_search_telegraph_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchTelegraphLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeSearchTelegraphLikeBinding bind(@NonNull View view) {
    // Shortcut that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchTelegraphLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and has no parent layout parameters.
    return (ItemHomeSearchTelegraphLikeBinding)inflateInternal(inflater, R.layout.item_home_search_telegraph_like, null, false, component);
  }

  @NonNull
  public static ItemHomeSearchTelegraphLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
