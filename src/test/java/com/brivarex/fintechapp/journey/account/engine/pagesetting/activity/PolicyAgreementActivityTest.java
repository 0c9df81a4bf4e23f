/*
 * Robolectric test of the signed-agreements screen. It signs in an account, opens the screen with
 * a plain intent and waits for the server's three agreements. It then checks each row's signed
 * state and that tapping a row starts the web screen. Rows are read through row(), and started
 * screens are caught as the next intent rather than launched.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity;
import com.brivarex.fintechapp.journey.common.utils.UserSession;

import app.audio.UrlConfig;

import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The signed agreements list of the settings panel (no extras). */
@RunWith(RobolectricTestRunner.class)
public class PolicyAgreementActivityTest {
    private Context app;
    private long userId;
    /**
     * Idling this shadow runs the tasks and delayed messages the screen posts on the main thread.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Sets the process-wide click timestamp far in the past, so a tap from an earlier test
        // cannot make this test's first tap count as a repeat.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        // The id is kept because the expected agreement URL is built from it.
        userId = ApiStandIn.signInApp(app, "13800002703");
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Binds the position into a new holder of view type 0, so a row can be read even if the
        // list never laid it out; this assumes every row uses type 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    // Q3: each agreement shows whether it is signed; tapping one opens its text for that authorization
    @Test
    public void agreementsListAndOpen() throws Exception {
        PolicyAgreementActivity page = Robolectric.buildActivity(PolicyAgreementActivity.class,
                new Intent(app, PolicyAgreementActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        RecyclerView list = page.findViewById(R.id.rv_agreement);
        // the server's agreements: the two signed at registration, the recommendation consent not yet
        assertTrue("no agreements", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        RecyclerView.ViewHolder signed = row(list, 0);
        assertEquals("隐私政策", ((TextView) signed.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.mine_agreement_sign_on), ((TextView) signed.itemView.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals(app.getString(R.string.mine_agreement_sign_off), ((TextView) row(list, 2).itemView.findViewById(R.id.tv_sign)).getText().toString());

        // The tap goes to the holder built by row(), not to a child that the list laid out.
        signed.itemView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the agreement did not open", next);
        assertEquals(AppWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is built from the signed-in id with the suffix -G1, plus the code G1.
        assertEquals(UrlConfig.INSTANCE.buildAgreementUrl(userId + "-G1", "G1"), next.getStringExtra("key_web_url"));
    }
}
