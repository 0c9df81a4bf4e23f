/*
 * Declares the typed view holder for activity_third_auth as an abstract data-binding class with
 * sixteen public final view references, each set once by the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * ViewDataBinding bind path. When no component is given, both use DataBindingUtil's default
 * component. The returned object is an instance of a subclass, which is what supplies the views
 * for these fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;

public abstract class ActivityThirdAuthBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView avatar;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SmallLoadingView loading;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  /**
   * This FrameLayout arrives as its own constructor parameter, separate from _root, which
   * ViewDataBinding keeps as the binding's root view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The parameter order is not the field order. It runs clContent, clUser, root, header, avatar,
   * icon, loading, errorLayout, then the six TextViews alphabetically, then clRoot. A subclass
   * must follow this order, because swapping two TextView arguments still compiles but binds the
   * wrong views.
   */
  protected ActivityThirdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clUser,
      @NonNull FrameLayout root, @NonNull HeaderBar header, @NonNull RoundCornerImageView avatar,
      @NonNull ImageView icon, @NonNull SmallLoadingView loading,
      @NonNull RelativeLayout errorLayout, @NonNull TextView agreeText,
      @NonNull TextView errorMsg, @NonNull TextView nameText, @NonNull TextView nicknameText,
      @NonNull TextView phoneText, @NonNull TextView rejectText, @NonNull TextView tipsText, ConstraintLayout clRoot) {
    // _localFieldCount sizes the observable local fields that the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.agreeText = agreeText;
    this.clContent = clContent;
    this.clUser = clUser;
    this.errorLayout = errorLayout;
    this.errorMsg = errorMsg;
    this.header = header;
    this.icon = icon;
    this.loading = loading;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.root = root;
    this.rejectText = rejectText;
    this.tipsText = tipsText;
    this.clRoot = clRoot;
  }

  @NonNull
  public static ActivityThirdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThirdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result. root and attachToRoot decide the parent and
    // attachment as they do for LayoutInflater.
    return ViewDataBinding.<ActivityThirdAuthBinding>inflateInternal(inflater, R.layout.activity_third_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned
    // binding's views are not attached anywhere.
    return ViewDataBinding.<ActivityThirdAuthBinding>inflateInternal(inflater, R.layout.activity_third_auth, null, false, component);
  }

  public static ActivityThirdAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id. The cast relies on that id
    // being activity_third_auth, so the object is this binding type.
    return (ActivityThirdAuthBinding)bind(component, view, R.layout.activity_third_auth);
  }
}
