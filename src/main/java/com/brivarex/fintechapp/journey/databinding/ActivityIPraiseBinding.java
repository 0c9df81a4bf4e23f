/*
 * Declares the abstract data-binding type for a list screen with a header, a pull-to-refresh
 * container, a list, an empty-state group and a button. The static inflate and bind methods do not
 * build the view tree themselves. They hand the layout resource and a binding component to
 * ViewDataBinding, which creates the concrete generated subclass. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIPraiseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFind;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final RecyclerView rvUpvote;

  @NonNull
  public final SmartRefreshLayout srlUpvote;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it for the number of
   * observed fields. The seven views arrive already found, in this parameter order.
   */
  protected ActivityIPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFind, ConstraintLayout clEmpty, HeaderBar header, ImageView ivNoContent,
      RecyclerView rvUpvote, SmartRefreshLayout srlUpvote, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.clEmpty = clEmpty;
    this.header = header;
    this.ivNoContent = ivNoContent;
    this.rvUpvote = rvUpvote;
    this.srlUpvote = srlUpvote;
    this.tv = tv;
  }

  @NonNull
  public static ActivityIPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, set once through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the matching binding instance, cast
    // to this type.
    return ViewDataBinding.<ActivityIPraiseBinding>inflateInternal(inflater, R.layout.activity_i_praise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is created unattached.
    return ViewDataBinding.<ActivityIPraiseBinding>inflateInternal(inflater, R.layout.activity_i_praise, null, false, component);
  }

  public static ActivityIPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout; the cast depends on
    // ViewDataBinding returning this layout's generated type.
    return (ActivityIPraiseBinding)bind(component, view, R.layout.activity_i_praise);
  }
}
