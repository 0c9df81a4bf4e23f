// Stand-in for the AppDynamics mobile agent (com.appdynamics.eumagent.runtime): reports nothing.
package com.appdynamics.eumagent.runtime;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * The hooks instrumented code calls. Lifecycle and network hooks record nothing; the listener
 * hooks stand where the code sets its listeners, so they set them, and getInputStream opens the
 * connection's stream.
 */
public class InstrumentationCallbacks {
  private InstrumentationCallbacks() {
  }

  public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
    view.setOnFocusChangeListener(listener);
  }

  public static InputStream getInputStream(URLConnection connection) throws IOException {
    return connection.getInputStream();
  }

  public static void requestAboutToBeSent(URLConnection connection) {
  }

  public static void requestSent(URLConnection connection) {
  }

  public static void requestHarvestable(URLConnection connection) {
  }

  public static void networkError(URLConnection connection, IOException e) {
  }

  public static void loadUrlCalled(WebView webView) {
  }

  public static void onPageFinishedCalled(WebViewClient client, WebView view, String url) {
  }

  public static void dispatchTouchEventCalled(Object activity, MotionEvent event) {
  }

  public static void onCreateCalled(Object activity, Bundle savedInstanceState) {
  }

  public static void onStartCalled(Object activity) {
  }

  public static void onRestartCalled(Object activity) {
  }

  public static void onResumeCalled(Object activity) {
  }

  public static void onPauseCalled(Object activity) {
  }

  public static void onStopCalled(Object activity) {
  }

  public static void onDestroyCalled(Object activity) {
  }

  public static void onConfigurationChangedCalled(Object activity, Configuration configuration) {
  }
}
