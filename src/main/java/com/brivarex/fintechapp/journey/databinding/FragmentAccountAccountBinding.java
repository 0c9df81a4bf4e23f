/*
 * Holds typed references to the views of the account fragment layout, so callers can reach them
 * without looking each one up by id. Both inflate overloads end in bind. bind searches the view
 * tree for seven required children and wraps the three included layouts in their own bindings. It
 * then either builds the binding from all of them or throws an exception naming the first id it
 * could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView;
import com.brivarex.fintechapp.journey.wealth.view.AccountYellowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAccountAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included header layout, made by that binding's own bind from the view with
   * id account_head, rather than the raw view itself.
   */
  @NonNull
  public final IncludeAccountFragmentHeaderBinding accountHead;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final IncludeAccountEmptyBinding includeEmptyAccount;

  @NonNull
  public final IncludeAccountTargetEmptyBinding includeEmptyTarget;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SupportRecyclerView support;

  @NonNull
  public final AccountYellowView yellowNav;

  private FragmentAccountAccountBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAccountFragmentHeaderBinding accountHead, @NonNull FrameLayout flLayout,
      @NonNull IncludeAccountEmptyBinding includeEmptyAccount,
      @NonNull IncludeAccountTargetEmptyBinding includeEmptyTarget,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SupportRecyclerView support,
      @NonNull AccountYellowView yellowNav) {
    this.rootView = rootView;
    this.accountHead = accountHead;
    this.flLayout = flLayout;
    this.includeEmptyAccount = includeEmptyAccount;
    this.includeEmptyTarget = includeEmptyTarget;
    this.refreshLayout = refreshLayout;
    this.support = support;
    this.yellowNav = yellowNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false. Attaching here would make inflate return the parent instead of the layout root
    // that bind needs. Attaching is done by hand below, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.account_head;
      // Lookups run in a fixed order and stop at the first miss, so the exception names only the
      // earliest missing id. For example, a layout that lacks both fl_layout and support reports
      // fl_layout.
      View accountHead = ViewBindings.findChildViewById(rootView, id);
      if (accountHead == null) {
        break missingId;
      }
      // The included header is bound at once. A missing child inside it fails in that binding's
      // own bind, before any of the later ids here are checked.
      IncludeAccountFragmentHeaderBinding binding_accountHead = IncludeAccountFragmentHeaderBinding.bind(accountHead);

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.include_empty_account;
      View includeEmptyAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyAccount == null) {
        break missingId;
      }
      IncludeAccountEmptyBinding binding_includeEmptyAccount = IncludeAccountEmptyBinding.bind(includeEmptyAccount);

      id = R.id.include_empty_target;
      View includeEmptyTarget = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyTarget == null) {
        break missingId;
      }
      IncludeAccountTargetEmptyBinding binding_includeEmptyTarget = IncludeAccountTargetEmptyBinding.bind(includeEmptyTarget);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.support;
      SupportRecyclerView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.yellow_nav;
      AccountYellowView yellowNav = ViewBindings.findChildViewById(rootView, id);
      if (yellowNav == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the binding is null. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAccountAccountBinding((LinearLayout) rootView, binding_accountHead,
          flLayout, binding_includeEmptyAccount, binding_includeEmptyTarget, refreshLayout,
          support, yellowNav);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
