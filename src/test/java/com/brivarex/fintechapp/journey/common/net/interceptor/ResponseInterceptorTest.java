package com.brivarex.fintechapp.journey.common.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brivarex.fintechapp.journey.account.activities.UserComplaintActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ResponseInterceptorTest {

    /** Hands the interceptor a fixed answer for its request (no network). */
    private static Interceptor.Chain answering(String path, int http, String json) {
        Request request = new Request.Builder().url("https://m.prod.app.example/" + path).build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(http).message("m")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
        return new Interceptor.Chain() {
            public Request request() { return request; }
            public Response proceed(Request r) { return response; }
            public Connection connection() { return null; }
            public Call call() { return null; }
            public int connectTimeoutMillis() { return 0; }
            public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
            public int readTimeoutMillis() { return 0; }
            public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
            public int writeTimeoutMillis() { return 0; }
            public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
        };
    }

    // V2: a risk-control code (139001-139003, 10121) opens the complaint page with the server's message;
    // other answers pass untouched, their body still readable by the caller
    @Test
    public void riskCodesOpenTheComplaintPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ResponseInterceptor().intercept(answering("sapp/x", 200, "{\"retCode\":139002,\"message\":\"账户受限\"}"));
        Intent complaint = shadowOf(app).getNextStartedActivity();
        assertEquals(UserComplaintActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals("账户受限", complaint.getStringExtra("complaint_message"));

        String ok = "{\"retCode\":0,\"message\":\"ok\",\"data\":{\"a\":1}}";
        Response passed = new ResponseInterceptor().intercept(answering("sapp/x", 200, ok));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(ok, passed.body().string());

        // a 401 of the logout call is returned as it is: no token refresh, no login
        Interceptor.Chain logout = answering("sapp/userservice/userinfo/logout", 401, "{}");
        assertSame(logout.proceed(logout.request()), new ResponseInterceptor().intercept(logout));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // a session that ended on the server is refreshed with the refresh token and the refused
    // request sent again, so the user stays signed in and the request succeeds
    @Test
    public void endedSessionIsRefreshedAndRequestRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiStandIn.signInApp(app, "13800002307");
        String token = GlobalHeaderInterceptor.Companion.getTrustToken();
        ApiStandIn.endSession(token);
        WealthRequests.addAsset(104, 10401, "现金", "500", "p1"); // throws on a refusal
        assertTrue(LoginGuard.isLoggedIn());
        assertNotEquals(token, GlobalHeaderInterceptor.Companion.getTrustToken());
        assertNull(shadowOf(app).getNextStartedActivity()); // no login screen
    }
}
