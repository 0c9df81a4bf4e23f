/*
 * Declares the data binding type for the item_mine_comment layout: six final view fields, filled
 * through the protected constructor, plus static factories. Every factory hands the layout ID to
 * the data binding library, which inflates or binds the views and returns a concrete subclass; the
 * result is cast back to this type. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component and delegate to the deprecated
 * WithComponent variants, which do the actual work.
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
import com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView;

public abstract class ItemMineCommentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStatusBottom;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final EllipsizedTextView tvContent;

  @NonNull
  public final TextView tvLikeAndReplyCount;

  @NonNull
  public final TextView tvRejectContent;

  @NonNull
  public final TextView tvTime;

  /**
   * localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable local
   * fields by it.
   */
  protected ItemMineCommentBinding(Object bindingComponent, View root, int localFieldCount,
      Barrier barrierStatusBottom, TextView tvAuditStatus, EllipsizedTextView tvContent,
      TextView tvLikeAndReplyCount, TextView tvRejectContent, TextView tvTime) {
    super(bindingComponent, root, localFieldCount);
    this.barrierStatusBottom = barrierStatusBottom;
    this.tvAuditStatus = tvAuditStatus;
    this.tvContent = tvContent;
    this.tvLikeAndReplyCount = tvLikeAndReplyCount;
    this.tvRejectContent = tvRejectContent;
    this.tvTime = tvTime;
  }

  @Deprecated
  public static ItemMineCommentBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a subclass of this type for
    // R.layout.item_mine_comment.
    return (ItemMineCommentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_mine_comment);
  }

  @Deprecated
  @NonNull
  public static ItemMineCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null root leaves the inflated layout detached; with a non-null root, attachToRoot decides
    // whether it is added.
    return (ItemMineCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_comment, root, attachToRoot, bindingComponent);
  }

  public static ItemMineCommentBinding bind(@NonNull View root) {
    // Binds an already inflated view rather than inflating a new one; the view should come from
    // item_mine_comment.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the layout is inflated detached.
    return (ItemMineCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
