package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.MineItemView;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

/**
 * Data-binding base for activity_user_info. The concrete subclass resolves the views and passes
 * them to this constructor.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * In the subclass this is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MineItemView mivAddress;

  @NonNull
  public final MineItemView mivAuth;

  @NonNull
  public final MineItemView mivBirthday;

  @NonNull
  public final MineItemView mivGender;

  @NonNull
  public final MineItemView mivNickname;

  @NonNull
  public final MineItemView mivTopic;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, UserAvatarView ivAvatar, LinearLayout llInfo,
      LinearLayout rootLayout, MineItemView mivAddress, MineItemView mivAuth,
      MineItemView mivBirthday, MineItemView mivGender, MineItemView mivNickname,
      MineItemView mivTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.rootLayout = rootLayout;
    this.mivAddress = mivAddress;
    this.mivAuth = mivAuth;
    this.mivBirthday = mivBirthday;
    this.mivGender = mivGender;
    this.mivNickname = mivNickname;
    this.mivTopic = mivTopic;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The InflateMethod for binding
   * @param inflater
   * The LayoutInflater used to inflate the binding layout.
   * @param root
   * The parent view group.
   * @param attachToRoot
   * Whether the inflated hierarchy should be attached to the root parameter.
   * @param component
   * The DataBindingComponent to use for data binding.
   * @return
   * The new binding instance.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while inflateInternal, keyed by this layout id, produces a subclass of
    // this type.
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The InflateMethod for binding
   * @param inflater
   * The LayoutInflater used to inflate the binding layout.
   * @param component
   * The DataBindingComponent to use for data binding.
   * @return
   * The new binding instance.
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so layout params on the layout's root are not resolved.
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_user_info layout, since the result is cast to
   * this class.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewDataBinding for binding
   * @param view
   * The root view to bind.
   * @param component
   * The DataBindingComponent to use for data binding.
   * @return
   * The bound ViewDataBinding.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
