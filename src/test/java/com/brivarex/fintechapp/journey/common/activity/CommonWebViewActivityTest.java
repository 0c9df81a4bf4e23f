package com.brivarex.fintechapp.journey.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.SignedIn;

import com.cyrorix.fintechapp.ApiStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

/** The app's main web container: the domain white-list gate and the JS bridge its pages call. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private static final String URL = "https://m.prod.app.example/multi-apps/page?x=1";
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private CommonWebViewActivity open() throws InterruptedException {
        return open(URL);
    }

    /** Opens a link as banners and MedalInfo do; the page asks the server whether its domain is allowed. */
    private CommonWebViewActivity open(String url) throws InterruptedException {
        Intent intent = new Intent(app, CommonWebViewActivity.class).putExtra("key_web_url", url);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        assertTrue("no domain check", ApiStandIn.await(() -> page.mViewModel.getCheckDomainLiveData().getValue() != null, 10_000));
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Posts a message the way the injected page script does (window.<native>.postMessage). */
    static void postFromPage(WebView web, String json) throws Exception {
        Object endpoint = shadowOf(web).getJavascriptInterface("BrivarexJsBridgeNative");
        Method post = endpoint.getClass().getMethod("postMessage", String.class);
        post.invoke(endpoint, json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // R1: in-app web container — a page outside the white list is refused; an allowed one is loaded
    @Test
    public void whiteListGatesTheLoad() throws Exception {
        String outside = "https://pages.elsewhere.example/offer";
        CommonWebViewActivity refused = open(outside);
        WebView web = refused.findViewById(R.id.web_view);
        assertEquals(app.getString(R.string.add_white_list), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(web).getLastLoadedUrl() == null || !shadowOf(web).getLastLoadedUrl().equals(outside));

        CommonWebViewActivity allowed = open();
        assertEquals(URL, shadowOf((WebView) allowed.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // W2: JS bridge — a page sets its title and keeps a value in its domain storage, then reads it back
    @Test
    public void pageCallsBridgeHandlers() throws Exception {
        CommonWebViewActivity page = open();
        WebView web = page.findViewById(R.id.web_view);

        postFromPage(web, "{\"handlerName\":\"changeTitle\",\"data\":\"{\\\"title\\\":\\\"我的账单\\\"}\"}");
        assertEquals("我的账单", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        postFromPage(web, "{\"handlerName\":\"setStorage\",\"callbackId\":\"c1\",\"data\":\"{\\\"key\\\":\\\"step\\\",\\\"value\\\":\\\"3\\\"}\"}");
        postFromPage(web, "{\"handlerName\":\"getStorage\",\"callbackId\":\"c2\",\"data\":\"{\\\"key\\\":\\\"step\\\"}\"}");
        String reply = ((ShadowWebView) shadowOf(web)).getLastEvaluatedJavascript();
        assertTrue("no answer to getStorage: " + reply, reply != null && reply.contains("c2"));
        assertTrue("stored value not returned: " + reply, reply.contains("3"));
        // W2: the page reads the stored value under the key it asked for, as its bridge script decodes the reply
        String sent = reply.substring(reply.indexOf("_handleMessageFromNative(") + 25, reply.lastIndexOf(");}"));
        JSONObject answer = new JSONObject(new JSONObject(new JSONArray("[" + sent + "]").getString(0)).getString("responseData"));
        assertEquals("value not under key 'step': " + answer, "3", answer.getJSONObject("data").optString("step"));
    }

    // W2: a partner's page in the container is not handed the user's phone and id
    @Test
    public void partnerPageGetsNoUserInfo() throws Exception {
        SignedIn.as(app, "13800002709");
        CommonWebViewActivity page = open("https://mall.partner.example/shop");
        WebView web = page.findViewById(R.id.web_view);
        postFromPage(web, "{\"handlerName\":\"getUInfo\",\"callbackId\":\"u1\"}");
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue("no answer to getUInfo: " + reply, reply != null && reply.contains("u1"));
        assertTrue("phone handed to a partner page: " + reply, !reply.contains("13800002709"));
    }

    // R1: an allowed link to a PDF opens the PDF viewer instead of the web page
    @Test
    public void pdfLinkOpensPdfViewer() throws Exception {
        CommonWebViewActivity page = open("https://m.prod.app.example/docs/contract.PDF");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // W2: copyToPaste puts the page's text on the clipboard and answers the page
    @Test
    public void copyToPasteFillsClipboard() throws Exception {
        CommonWebViewActivity page = open();
        WebView web = page.findViewById(R.id.web_view);
        postFromPage(web, "{\"handlerName\":\"copyToPaste\",\"callbackId\":\"k1\",\"data\":\"{\\\"text\\\":\\\"INVITE-88\\\"}\"}");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE-88", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_already), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("k1"));
    }
}
