/*
 * Declares the abstract data-binding holder for the item_i_praise_video layout. It keeps final
 * references to the layout's barrier, root constraint layout, image, two text views and the plain
 * videoBackground view, and a subclass constructor assigns each of them once. All static factories
 * route to ViewDataBinding's bind or inflateInternal with R.layout.item_i_praise_video and cast
 * the result to this type. The deprecated variants take an explicit component; bind and both
 * inflate overloads forward to them with DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemIPraiseVideoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only generic View methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View videoBackground;

  protected ItemIPraiseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout rootLayout, ImageView ivImg, TextView tvReadNum,
      TextView tvTitle, View videoBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
    this.videoBackground = videoBackground;
  }

  /**
   * Binds views already inflated from item_i_praise_video; root must be that layout's root view
   * for the cast to succeed.
   */
  @Deprecated
  public static ItemIPraiseVideoBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (ItemIPraiseVideoBinding)bind(component, root, R.layout.item_i_praise_video);
  }

  @Deprecated
  @NonNull
  public static ItemIPraiseVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIPraiseVideoBinding)inflateInternal(inflater, R.layout.item_i_praise_video, root, attachToRoot, component);
  }

  public static ItemIPraiseVideoBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIPraiseVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemIPraiseVideoBinding)inflateInternal(inflater, R.layout.item_i_praise_video, null, false, component);
  }

  @NonNull
  public static ItemIPraiseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIPraiseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
