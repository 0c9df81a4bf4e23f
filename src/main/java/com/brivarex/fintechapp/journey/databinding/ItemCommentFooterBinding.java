/*
 * Declares the typed handle for the item_comment_footer layout: a barrier, two text views and a
 * plain View, all fixed at construction. Static factories either inflate the layout or wrap an
 * existing view. The factories go through the data binding runtime, which builds the concrete
 * subclass that fills the fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemCommentFooterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCommentFooter;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvMoreCommentDes;

  @NonNull
  public final View vTvMoreCommentDesLine;

  /**
   * There is no field for the root here; the root ConstraintLayout is held by the subclass and
   * reached through getRoot.
   */
  protected ItemCommentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCommentFooter, TextView tvCollapse, TextView tvMoreCommentDes,
      View vTvMoreCommentDesLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCommentFooter = barrierCommentFooter;
    this.tvCollapse = tvCollapse;
    this.tvMoreCommentDes = tvMoreCommentDes;
    this.vTvMoreCommentDesLine = vTvMoreCommentDesLine;
  }

  @NonNull
  public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.item_comment_footer and attaches it to root only when
    // attachToRoot is true, then returns the matching binding.
    return ViewDataBinding.<ItemCommentFooterBinding>inflateInternal(inflater, R.layout.item_comment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return ViewDataBinding.<ItemCommentFooterBinding>inflateInternal(inflater, R.layout.item_comment_footer, null, false, component);
  }

  public static ItemCommentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the item_comment_footer layout id selects this binding class in the
    // runtime.
    return (ItemCommentFooterBinding)bind(component, view, R.layout.item_comment_footer);
  }
}
