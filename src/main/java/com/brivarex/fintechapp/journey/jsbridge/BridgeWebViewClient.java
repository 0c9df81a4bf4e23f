package com.brivarex.fintechapp.journey.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of a {@link BridgeWebView}: when a page starts loading the bridge holds its
 * native-to-page messages, and when the page has finished it injects the JS side of the bridge
 * ({@code window.WebViewJavascriptBridge}) and sends what was held. Subclasses that override
 * {@link #onPageStarted} or {@link #onPageFinished} call super.
 */
public class BridgeWebViewClient extends WebViewClient {

    /** The bridge view this client serves. */
    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onPageLoadStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridgeScript();
    }
}
