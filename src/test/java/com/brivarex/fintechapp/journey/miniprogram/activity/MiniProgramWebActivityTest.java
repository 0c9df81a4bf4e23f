package com.brivarex.fintechapp.journey.miniprogram.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp;
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramHomePageResp;
import com.google.gson.Gson;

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

    private static String loadedHome(String homepage, String declaredDomain) {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Intent intent = new Intent(app, MiniProgramWebActivity.class) // as PagerRouter does for miniprogram-appid= links
                .putExtra("key_mini_program_app_id", "mp-1")
                .putExtra("key_mini_program_env", "2")
                .putExtra("key_mini_program_path", "");
        MiniProgramWebActivity page = Robolectric.buildActivity(MiniProgramWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Gson gson = new Gson();
        page.mViewModel.getHomePage().setValue(gson.fromJson(
                "{\"thirdPartyAppHomepage\":\"" + homepage + "\",\"thirdPartyAppName\":\"商城\"}", MiniProgramHomePageResp.class));
        page.mViewModel.getAppBaseInfo().setValue(gson.fromJson(
                "{\"thirdPartyAppExtensionDomainResponseList\":[{\"extentionDomain\":\"" + declaredDomain + "\"}]}",
                MiniProgramAppBaseInfoResp.class));
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWeb(page.getWindow().getDecorView());
        assertNotNull("no web view in the mini-program page", web);
        return shadowOf(web).getLastLoadedUrl();
    }

    // S1: mini-program runtime — the home page opens on a declared domain (wildcards allowed), not on a look-alike
    @Test
    public void homePageNeedsDeclaredDomain() {
        assertEquals("https://shop.partner.example/home", loadedHome("https://shop.partner.example/home", "*.partner.example"));
        assertEquals("https://m.partner.example/i", loadedHome("https://m.partner.example/i", "https://partner.example/"));
        assertNull("a look-alike host was loaded", loadedHome("https://evilpartner.example/x", "partner.example"));
    }
}
