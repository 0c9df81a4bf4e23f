package com.brivarex.fintechapp.journey.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard;
import com.brivarex.fintechapp.journey.common.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The plain agreement/policy web page and its small JS bridge (JsBridgeRegistrar). */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewActivityTest {

    // W3: other JS bridges — the agreement page shows its title and URL; a page reads the token and logs the user out
    @Test
    public void agreementPageAndItsBridge() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.saveToken(app, "tok-42");
        Intent intent = new Intent(app, AppWebViewActivity.class) // as the consent dialog's agreement link
                .putExtra("key_web_url", "https://m.prod.app.example/agreement.html")
                .putExtra("key_web_title", "用户协议");
        AppWebViewActivity page = Robolectric.buildActivity(AppWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://m.prod.app.example/agreement.html", shadowOf(web).getLastLoadedUrl());

        CommonWebViewActivityTest.postFromPage(web, "{\"handlerName\":\"getToken\",\"callbackId\":\"t1\"}");
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue("token not handed to the page: " + reply, reply != null && reply.contains("t1") && reply.contains("tok-42"));

        CommonWebViewActivityTest.postFromPage(web, "{\"handlerName\":\"loginOut\",\"callbackId\":\"t2\"}");
        assertFalse("still logged in after the page's loginOut", LoginGuard.isLoggedIn());
    }
}
