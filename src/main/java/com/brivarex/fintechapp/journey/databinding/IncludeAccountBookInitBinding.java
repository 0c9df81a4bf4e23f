/*
 * Binds the LinearLayout root of a setup block that has a login button, a banner ViewPager and an
 * AccountBookIndicatorView. bind resolves btn_login, ll_vp_indicator and vp_init_banner with
 * findViewById, then resolves btn_login, layout_init and vp_init_banner again with
 * ViewBindings.findChildViewById. So loginButton and btnLogin come from the same id, as do
 * bannerPager and vpInitBanner, and container is the root itself.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.AccountBookIndicatorView;

public final class IncludeAccountBookInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bannerPager;

  /**
   * This is the same object that getRoot returns, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AccountBookIndicatorView llVpIndicator;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final ViewPager vpInitBanner;

  /**
   * Parameter order is loginButton, container, llVpIndicator, bannerPager and then the three child
   * lookups. The call in bind must keep this order, since the two Button and two ViewPager
   * arguments are interchangeable by type.
   */
  private IncludeAccountBookInitBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginButton, @NonNull LinearLayout container,
      @NonNull AccountBookIndicatorView llVpIndicator, @NonNull ViewPager bannerPager,
      @NonNull Button btnLogin,
      @NonNull View layoutInit,
      @NonNull ViewPager vpInitBanner) {
    this.btnLogin = btnLogin;
    this.layoutInit = layoutInit;
    this.vpInitBanner = vpInitBanner;
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.container = container;
    this.llVpIndicator = llVpIndicator;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBookInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBookInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView rather than the inflater does the attaching, and it throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_account_book_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBookInitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // There is no lookup here, because the root is the container, so this step never breaks out.
      // It throws ClassCastException if the root is not a LinearLayout, but only after btn_login
      // was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_vp_indicator;
      AccountBookIndicatorView llVpIndicator = rootView.findViewById(id);
      if (llVpIndicator == null) {
        break missingId;
      }

      id = R.id.vp_init_banner;
      ViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // layout_init is resolved only through the child search, which never matches the root's own
      // id.
      id = R.id.layout_init;
      View layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }

      id = R.id.vp_init_banner;
      ViewPager vpInitBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpInitBanner == null) {
        break missingId;
      }

      return new IncludeAccountBookInitBinding((LinearLayout) rootView, loginButton, container,
          llVpIndicator, bannerPager, btnLogin, layoutInit, vpInitBanner);
    }
    // For example, a missing ll_vp_indicator leaves id at R.id.ll_vp_indicator, and its resource
    // name follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
