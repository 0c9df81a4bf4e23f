/*
 * Declares the data-binding type for the emoji container layout, with its category tab bar,
 * indicator, pager and top line as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for layout_emoji_container, which return
 * the binding the library holds for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiCategoryTabBar;
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiIndicatorLayout;

public abstract class LayoutEmojiContainerBinding extends ViewDataBinding {
  @NonNull
  public final EmojiCategoryTabBar emojiCategoryTabbar;
  @NonNull
  public final EmojiIndicatorLayout indicatorLayout;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final View topLine;
  /**
   * _localFieldCount tells the base class how many observable fields to track; a subclass passes
   * it on together with the views it resolved.
   */
  protected LayoutEmojiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiCategoryTabBar emojiCategoryTabbar, EmojiIndicatorLayout indicatorLayout, ViewPager pager,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiCategoryTabbar = emojiCategoryTabbar;
    this.indicatorLayout = indicatorLayout;
    this.pager = pager;
    this.topLine = topLine;
  }

  @NonNull
  public static LayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding the library
    // has for this layout, cast to this type.
    return ViewDataBinding.<LayoutEmojiContainerBinding>inflateInternal(inflater, R.layout.layout_emoji_container, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static LayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutEmojiContainerBinding>inflateInternal(inflater, R.layout.layout_emoji_container, null, false, bindingComponent);
  }

  /**
   * Only for a view inflated from layout_emoji_container, since that layout id is what selects the
   * binding.
   */
  public static LayoutEmojiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmojiContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library returning this layout's binding for the given view.
    return (LayoutEmojiContainerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_emoji_container);
  }
}
