package com.brivarex.fintechapp.journey.miniprogram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;

import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp;
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramHomePageResp;
import com.cyrorix.fintechapp.ApiStandIn;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The embedded mini-program runtime: its home page is loaded only from a domain the mini program declares. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramWebActivityTest {

    /** The last web view in the tree: the page adds its own BridgeWebView after the layout's views. */
    private static WebView findWeb(View v) {
        WebView found = v instanceof WebView ? (WebView) v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) found = w;
            }
        }
        return found;
    }

    private static MiniProgramWebActivity open(String appId) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Intent intent = new Intent(app, MiniProgramWebActivity.class) // as PagerRouter does for miniprogram-appid= links
                .putExtra("key_mini_program_app_id", appId)
                .putExtra("key_mini_program_env", "2")
                .putExtra("key_mini_program_path", "");
        MiniProgramWebActivity page = Robolectric.buildActivity(MiniProgramWebActivity.class, intent).setup().get();
        // the home page and the declared domains come from the screen's own two requests
        assertTrue("the mini program's details did not come", ApiStandIn.await(() ->
                page.mViewModel.getHomePage().getValue() != null && page.mViewModel.getAppBaseInfo().getValue() != null, 10_000));
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static WebView web(MiniProgramWebActivity page) {
        WebView web = findWeb(page.getWindow().getDecorView());
        assertNotNull("no web view in the mini-program page", web);
        return web;
    }

    private static String loadedHome(String appId) throws InterruptedException {
        return shadowOf(web(open(appId))).getLastLoadedUrl();
    }

    /** Posts a message the way the injected page script does (window.<native>.postMessage). */
    private static void postFromPage(WebView web, String json) throws Exception {
        Object endpoint = shadowOf(web).getJavascriptInterface("BrivarexJsBridgeNative");
        endpoint.getClass().getMethod("postMessage", String.class).invoke(endpoint, json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message in the last script sent to the page: _handleMessageFromNative("<message>"). */
    private static JSONObject lastAnswer(WebView web) throws Exception {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        int start = script == null ? -1 : script.indexOf("_handleMessageFromNative(\"");
        assertTrue("no answer sent to the page: " + script, start >= 0);
        String quoted = script.substring(script.indexOf('"', start), script.lastIndexOf(");}"));
        return new JSONObject((String) new JSONTokener(quoted).nextValue());
    }

    // S1: mini-program runtime — the home page opens on a declared domain (wildcards allowed), not on a look-alike
    @Test
    public void homePageNeedsDeclaredDomain() throws Exception {
        assertEquals("https://shop.partner.example/home", loadedHome("mp-1"));
        assertNull("a look-alike host was loaded", loadedHome("mp-2"));
    }

    // W3: the mini program's own bridge — its page sets the title bar and reads the device's details
    @Test
    public void pageCallsTheMiniProgramBridge() throws Exception {
        MiniProgramWebActivity page = open("mp-1");
        WebView web = web(page);
        postFromPage(web, "{\"handlerName\":\"changeTitle\",\"data\":\"{\\\"title\\\":\\\"积分商城\\\"}\"}");
        assertEquals("积分商城", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        postFromPage(web, "{\"handlerName\":\"getDeviceInfo\",\"callbackId\":\"d1\"}");
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue("no device details for the page: " + reply, reply != null && reply.contains("d1")
                && reply.contains("model") && reply.contains(android.os.Build.MODEL));
    }

    /** A page calling a handler the app does not have still gets its callback answered. */
    @Test
    public void unknownHandlerIsAnswered() throws Exception {
        WebView web = web(open("mp-1"));
        postFromPage(web, "{\"handlerName\":\"nope\",\"callbackId\":\"x1\",\"data\":\"{}\"}");
        assertEquals("x1", lastAnswer(web).getString("responseId"));
    }

    /** A camera call with unreadable arguments gets an error answer (code 0) instead of none. */
    @Test
    public void badCameraCallIsAnsweredWithAnError() throws Exception {
        WebView web = web(open("mp-1"));
        postFromPage(web, "{\"handlerName\":\"camera\",\"callbackId\":\"c1\",\"data\":\"oops\"}");
        JSONObject answer = lastAnswer(web);
        assertEquals("c1", answer.getString("responseId"));
        assertEquals(0, new JSONObject(answer.getString("responseData")).getInt("code"));
    }
}
