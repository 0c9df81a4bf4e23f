/*
 * Exposes the views of the activity_binding_wx layout as typed final fields on a ConstraintLayout
 * root. A nested IncludeToolbarBinding wraps the included toolbar. inflate detaches, optionally
 * attaches by hand, then calls bind. bind checks btnSure, include_toolbar, ll_verify and webview
 * in that order and builds the object only if all four are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityBindingWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so whatever sits under R.id.btnSure must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnSure;

  /**
   * Nested binding for the included toolbar; its views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final WebView webview;

  private ActivityBindingWxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSure,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout llVerify,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.includeToolbar = includeToolbar;
    this.llVerify = llVerify;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching makes inflate return the parent. bind
    // needs the inflated root, and parent.addView does the attach afterwards.
    View root = inflater.inflate(R.layout.activity_binding_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingWxBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before ll_verify and webview are checked, so this bind happens even if one of them
      // turns out to be missing.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityBindingWxBinding((ConstraintLayout) rootView, btnSure,
          binding_includeToolbar, llVerify, webview);
    }
    // getResourceName turns the failing id into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
