/*
 * Declares the typed handle for the item_collect_video layout: six view fields set once in the
 * constructor, plus static factories that either inflate the layout or wrap a view that is already
 * inflated. Every factory ends in the data binding runtime, which builds the concrete subclass and
 * fills the fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved and cast by the subclass; the base constructor takes only the
   * component, the root and the count of observed fields.
   */
  protected ItemCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivRight, TextView tvContent, TextView tvLookNum,
      AppCompatTextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvLookNum = tvLookNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.item_collect_video and attaches it to root only when
    // attachToRoot is true, then returns the binding it created for that layout.
    return ViewDataBinding.<ItemCollectVideoBinding>inflateInternal(inflater, R.layout.item_collect_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<ItemCollectVideoBinding>inflateInternal(inflater, R.layout.item_collect_video, null, false, component);
  }

  public static ItemCollectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the item_collect_video layout id selects this binding class in the
    // runtime.
    return (ItemCollectVideoBinding)bind(component, view, R.layout.item_collect_video);
  }
}
