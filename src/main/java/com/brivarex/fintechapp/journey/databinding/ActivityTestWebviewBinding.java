/*
 * Wraps the activity_test_webview layout, whose root is a LinearLayout, and exposes its button and
 * BridgeWebView as final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id and either builds the holder or throws with the id
 * of the first child it could not find.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;

public final class ActivityTestWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final BridgeWebView webView;

  private ActivityTestWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so a given parent only supplies layout params, and
    // the view is then added once by hand. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_test_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was absent.
    // button is checked before webView, so if both are absent the error names button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTestWebviewBinding((LinearLayout) rootView, button, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
