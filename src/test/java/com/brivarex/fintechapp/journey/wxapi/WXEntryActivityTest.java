/*
 * Drives WXEntryActivity by calling onResp and onReq directly with WeChat SDK request and response
 * objects, then checks which screen it starts and whether it finishes. The login test binds a
 * WeChat code to a signed-in user, logs out, then pauses the login page around the callback so
 * that resuming makes the login page sign in with that code. The other tests read the started
 * intents from the callback activity's shadow.
 */
package com.brivarex.fintechapp.journey.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivarex.fintechapp.journey.account.beans.PlatformAuthVO;
import com.brivarex.fintechapp.journey.account.beans.request.UserBindInfoReq;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard;
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.cyrorix.fintechapp.ApiStandIn;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The WeChat callback screen: what it does with the answers WeChat hands back. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Set in setUp before each test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Applies the manifest theme before any activity is built.
        app.setTheme(app.getApplicationInfo().theme);
    }

    private WXEntryActivity open() {
        // A plain intent is enough here; the tests feed the answers in through onResp and onReq.
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).setup().get();
    }

    // T1: WeChat login — a user whose account is bound to WeChat taps WeChat on the login page; WeChat's
    // authorised answer comes back to the callback screen and the login page signs that user in
    @Test
    public void weChatLoginSignsTheBoundUserIn() throws Exception {
        // The returned id is compared with the session's user id at the end.
        long userId = ApiStandIn.signInApp(app, "13800002702");
        // Binds "wx-code-2702" to this user; the same code is handed back in resp.code, so signing
        // in with it should find this account.
        UserBindInfoReq bind = new UserBindInfoReq(1, new PlatformAuthVO("wx-code-2702", 1));
        BaseResult<?> bound = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ApiServiceHolder.INSTANCE.getService().bindUserInfo(bind, cont));
        // The message is printed if the return code isn't 10000.
        assertEquals(bound.getMessage(), 10000, bound.getRetCode());
        // Logging out means only the WeChat login below can sign the user in again.
        UserSession.INSTANCE.logout(app);

        LoginGuard.launchLogin(app);
        // launchLogin starts from the application context, so the intent is taken from the
        // application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LoginActivity> page = Robolectric.buildActivity(LoginActivity.class, login).setup();
        page.pause(); // WeChat comes to the front
        WXEntryActivity entry = open();
        SendAuth.Resp resp = new SendAuth.Resp();
        // 0 is the SDK's success code.
        resp.errCode = 0;
        resp.code = "wx-code-2702";
        entry.onResp(resp);
        // Runs the work the callback posted before checking that it finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        page.resume(); // back on the login page, which logs in with WeChat's code
        assertTrue("not signed in", ApiStandIn.await(() -> UserSession.INSTANCE.isLogin(), 10_000));
        // Comparing through Long.valueOf makes a null id fail the check instead of throwing.
        assertTrue("not that user", ApiStandIn.await(() -> Long.valueOf(userId).equals(UserSession.INSTANCE.getUserId()), 10_000));
    }

    // T1: a mini-program share returns to the mini program even when WeChat reports a failure
    @Test
    public void miniProgramShareReturnsToMiniProgram() {
        WXEntryActivity entry = open();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = -2; // user cancelled
        // This transaction string selects the mini-program branch, whatever errCode says.
        resp.transaction = "share_callback_code_mini_program";
        entry.onResp(resp);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MiniProgramWebActivity.class.getName(), next.getComponent().getClassName());
        // The mini-program screen is told it was started by a WeChat share.
        assertEquals("wx_share_type", next.getStringExtra("key_mini_program_start_type"));
        assertTrue(entry.isFinishing());
    }

    // T1: a message opened from WeChat with an openriver* link opens that page in the web container
    @Test
    public void messageFromWeChatOpensItsPage() {
        WXEntryActivity entry = open();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The text after the openriver* prefix is the URL the web page should open.
        req.message.messageExt = "openriver*https://m.prod.app.example/multi-apps/x";
        entry.onReq(req);
        Intent web = null;
        // Drains every started intent and keeps the last one aimed at CommonWebViewActivity, so
        // other starts don't affect the check.
        for (Intent i = shadowOf(entry).getNextStartedActivity(); i != null; i = shadowOf(entry).getNextStartedActivity()) {
            if (i.getComponent() != null && CommonWebViewActivity.class.getName().equals(i.getComponent().getClassName())) web = i;
        }
        assertNotNull("the web page was not opened", web);
        // The URL passed is the one after the prefix.
        assertEquals("https://m.prod.app.example/multi-apps/x", web.getStringExtra("key_web_url"));
    }
}
