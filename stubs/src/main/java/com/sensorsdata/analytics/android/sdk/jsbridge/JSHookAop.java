// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android): sends nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;
import android.webkit.WebView;

/** The WebView load hooks instrumented code calls: they just load, with no JS bridge added. */
public class JSHookAop {
  private JSHookAop() {
  }

  public static void loadUrl(View webView, String url) {
    if (webView instanceof WebView) {
      ((WebView) webView).loadUrl(url);
    }
  }

  public static void loadData(View webView, String data, String mimeType, String encoding) {
    if (webView instanceof WebView) {
      ((WebView) webView).loadData(data, mimeType, encoding);
    }
  }

  public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
      String encoding, String historyUrl) {
    if (webView instanceof WebView) {
      ((WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
  }
}
