/*
 * Declares typed references to the eight views of layout item_home_search_recommend, plus static
 * factories that inflate or bind it. Each overload without a component calls another with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones cast the ViewDataBinding result to
 * this type, and only view references are exposed.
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

public abstract class ItemHomeSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fundRecyclerView;

  @NonNull
  public final TextView fundTitle;

  /**
   * This is typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View moreLine;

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

  /**
   * Parameter order differs from field order, and the subclass must match it positionally: search
   * layout, recycler, root, image, title row, line, then the two text views.
   */
  protected ItemHomeSearchRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout searchLayout, RecyclerView fundRecyclerView,
      ConstraintLayout rootLayout, ImageView topBackground, LinearLayout titleLayout, View moreLine,
      TextView seeMoreText, TextView fundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.fundRecyclerView = fundRecyclerView;
    this.rootLayout = rootLayout;
    this.topBackground = topBackground;
    this.titleLayout = titleLayout;
    this.moreLine = moreLine;
    this.seeMoreText = seeMoreText;
    this.fundTitle = fundTitle;
  }

  @Deprecated
  public static ItemHomeSearchRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view of this layout that is already inflated; the cast assumes the
    // layout id yields this type.
    return (ItemHomeSearchRecommendBinding)bind(component, view, R.layout.item_home_search_recommend);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return (ItemHomeSearchRecommendBinding)inflateInternal(inflater, R.layout.item_home_search_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeSearchRecommendBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point for an existing view, and it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return (ItemHomeSearchRecommendBinding)inflateInternal(inflater, R.layout.item_home_search_recommend, null, false, component);
  }

  @NonNull
  public static ItemHomeSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
