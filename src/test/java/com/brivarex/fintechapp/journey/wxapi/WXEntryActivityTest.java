package com.brivarex.fintechapp.journey.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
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

import app.audio.ChannelConfig;

/** The WeChat callback screen: what it does with the answers WeChat hands back. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private WXEntryActivity open() {
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).setup().get();
    }

    // T1: WeChat login — an authorised answer keeps its code for the login and tells the waiting screen
    @Test
    public void authAnswerIsPassedOn() {
        WXEntryActivity entry = open();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-9";
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wx-code-9", ChannelConfig.INSTANCE.getChannelCode());
        assertEquals("wechatLogin", ChannelConfig.INSTANCE.getChannelName());
        assertEquals(Boolean.TRUE, LiveDataBus.getInstance().getOrCreateLiveData("wechat_success", Boolean.class).getValue());
        assertTrue(entry.isFinishing());
    }

    // T1: a mini-program share returns to the mini program even when WeChat reports a failure
    @Test
    public void miniProgramShareReturnsToMiniProgram() {
        WXEntryActivity entry = open();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = -2; // user cancelled
        resp.transaction = "share_callback_code_mini_program";
        entry.onResp(resp);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MiniProgramWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx_share_type", next.getStringExtra("key_mini_program_start_type"));
        assertTrue(entry.isFinishing());
    }

    // T1: a message opened from WeChat with an openriver* link opens that page in the web container
    @Test
    public void messageFromWeChatOpensItsPage() {
        WXEntryActivity entry = open();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "openriver*https://m.prod.app.example/multi-apps/x";
        entry.onReq(req);
        Intent web = null;
        for (Intent i = shadowOf(entry).getNextStartedActivity(); i != null; i = shadowOf(entry).getNextStartedActivity()) {
            if (i.getComponent() != null && CommonWebViewActivity.class.getName().equals(i.getComponent().getClassName())) web = i;
        }
        assertNotNull("the web page was not opened", web);
        assertEquals("https://m.prod.app.example/multi-apps/x", web.getStringExtra("key_web_url"));
    }
}
