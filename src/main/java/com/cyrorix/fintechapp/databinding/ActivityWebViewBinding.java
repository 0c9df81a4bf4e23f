/*
 * Binds the activity_web_view layout's views to typed fields, so callers can reach the toolbar,
 * back label and bridge web view without looking them up again. inflate builds the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up six required
 * child views in a fixed order and builds the binding only when all six are found. The first
 * missing view stops the lookup and raises a NullPointerException naming that view's resource.
 */
package com.cyrorix.fintechapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;
import com.cyrorix.fintechapp.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final BridgeWebView webView;

  /**
   * bind checks that pb, rlWebView and textView3 exist, but the constructor does not store them,
   * so only the root and three views can be reached later.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlWebView, @NonNull Toolbar mToolbar, @NonNull TextView textView3,
      @NonNull TextView tvBack, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.tvBack = tvBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand below.
    // attachToParent may therefore be true only with a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labelled block, any failed lookup breaks out while id still holds the resource
    // it was searching for. For example, if R.id.toolbar is absent, id stays R.id.toolbar after
    // the pb and rl_web_view checks have already passed.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_web_view;
      RelativeLayout rlWebView = (RelativeLayout) rootView.findViewById(id);
      if (rlWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar mToolbar = (Toolbar) rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = (BridgeWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's LinearLayout root itself, not one of its
      // children.
      return new ActivityWebViewBinding((LinearLayout) rootView, pb, rlWebView, mToolbar, textView3,
          tvBack, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
