/*
 * Declares the typed handle for the item_comment layout: ten view fields fixed at construction,
 * one bindable Boolean named selected, and static factories that inflate the layout or wrap an
 * existing view. The factories defer to the data binding runtime, which creates the concrete
 * subclass. That subclass fills the fields and implements setSelected.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final EllipsizedTextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoteOption;

  /**
   * A nullable Boolean that the constructor never sets, so it stays null until setSelected or
   * setVariable is called.
   */
  @Bindable
  protected Boolean selected;

  /**
   * Views arrive already resolved and cast by the subclass; the base constructor takes only the
   * component, the root and the count of observed fields.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, UserAvatarView avatar, TextView tvAuditStatus,
      EllipsizedTextView tvContent, TextView tvLike, TextView tvName, TextView tvReply,
      TextView tvSelected, TextView tvTime, TextView tvVoteOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.tvAuditStatus = tvAuditStatus;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvSelected = tvSelected;
    this.tvTime = tvTime;
    this.tvVoteOption = tvVoteOption;
  }

  /**
   * The subclass implements this by storing the value in selected.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the lookup of the binding class happen inside the runtime for
    // R.layout.item_comment. root is used for attachment only when attachToRoot is true.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the runtime resolves the binding class from the item_comment
    // layout id.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
