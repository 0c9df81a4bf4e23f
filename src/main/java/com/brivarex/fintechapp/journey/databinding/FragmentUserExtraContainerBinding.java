/*
 * Typed handle on the views of fragment_user_extra_container: a title bar binding, a FrameLayout
 * container and a background image. The static inflate and bind methods delegate to
 * ViewDataBinding with the default component. ViewDataBinding builds the concrete subclass and
 * passes the views to the protected constructor, which stores them in final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentUserExtraContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final ImageView pageBgImage;

  /**
   * Parameters come in the order titleBar, containerLayout, pageBgImage, which is not the field
   * order. The subclass relies on this order when it calls super.
   */
  protected FragmentUserExtraContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBarBinding titleBar, FrameLayout containerLayout,
      ImageView pageBgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
    this.pageBgImage = pageBgImage;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentUserExtraContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserExtraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the view is also
   * added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentUserExtraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserExtraContainerBinding>inflateInternal(inflater, R.layout.fragment_user_extra_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserExtraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserExtraContainerBinding>inflateInternal(inflater, R.layout.fragment_user_extra_container, null, false, component);
  }

  public static FragmentUserExtraContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated tree as fragment_user_extra_container and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentUserExtraContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserExtraContainerBinding)bind(component, view, R.layout.fragment_user_extra_container);
  }
}
