/*
 * Checks under Robolectric that PreloadFragmentActivity, started with a web url and a title type
 * but no preloaded page, starts CommonWebViewActivity with both extras unchanged and finishes
 * itself. The activity is built with the test's intent, then the main looper runs for a simulated
 * second so that any posted hand-off has happened before the next started intent is read.
 */
package com.brivarex.fintechapp.journey.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The preloaded-page web container: without a preloaded page it hands the url to the ordinary one. */
@RunWith(RobolectricTestRunner.class)
public class PreloadFragmentActivityTest {

    /**
     * The query part is kept so the equality check shows the url is passed on whole, not trimmed.
     */
    private static final String URL = "https://m.prod.app.example/multi-apps/page?x=1";
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    // R1: in-app web container — no preloaded page: the url and title type go to CommonWebViewActivity
    @Test
    public void withoutPreloadedPageOpensCommonWebView() {
        Intent intent = new Intent(app, PreloadFragmentActivity.class)
                .putExtra("key_web_url", URL).putExtra("key_web_title_type", 1);
        PreloadFragmentActivity page = Robolectric.buildActivity(PreloadFragmentActivity.class, intent).setup().get();
        // Runs main-looper tasks queued up to one simulated second ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("no web container started", next);
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL, next.getStringExtra("key_web_url"));
        // The default 0 differs from the 1 sent, so a dropped extra fails here.
        assertEquals(1, next.getIntExtra("key_web_title_type", 0));
        assertTrue("the preload page stays open", page.isFinishing());
    }
}
