/*
 * Robolectric tests of the splash screen's consent flow. A first run shows the consent dialog:
 * declining closes the app without storing consent, and the dialog's two text links open the web
 * screen with the configured URLs. When consent is already stored, the dialog is skipped and the
 * deep link is passed on to MainActivity. Before each test the setup themes the Application and
 * clears the static click throttle, and the consent helper idles the looper before fetching the
 * dialog so that its buttons accept clicks.
 */
package com.cyrorix.fintechapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.DialogFragment;

import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.databinding.DialogOpenDisplayBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.audio.UrlConfig;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class OpenDisplayActivityTest {

    @Before
    public void theme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // the click throttle's last click is a static: one from an earlier test would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /**
     * Fails the test if the dialog is absent. Otherwise it binds the generated binding to the
     * dialog's existing view, so the returned buttons and text are the live ones.
     */
    private static DialogOpenDisplayBinding consent(OpenDisplayActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("open_display_dialog");
        assertNotNull("no consent dialog on a first run", dialog);
        return DialogOpenDisplayBinding.bind(dialog.requireView());
    }

    // the user declines the privacy terms: the app closes, no consent is stored, nothing opens
    @Test
    public void decliningClosesTheApp() {
        OpenDisplayActivity splash = Robolectric.buildActivity(OpenDisplayActivity.class).setup().get();
        consent(splash).btnCommonDialogLeft.performClick();
        // Runs the main looper for 4 simulated seconds so that any delayed work queued by the
        // click has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        // Consent is only written on agreement, so after declining the stored value is still
        // empty.
        assertEquals("", SharedPrefsManager.INSTANCE.getRpk());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // the agreement and privacy links in the consent text open their pages in the web screen
    @Test
    public void consentLinksOpenTheAgreementPages() {
        OpenDisplayActivity splash = Robolectric.buildActivity(OpenDisplayActivity.class).setup().get();
        DialogOpenDisplayBinding dialog = consent(splash);
        Spanned text = (Spanned) dialog.tvContent.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The loop pairs spans with URLs by index, so the agreement span must come before the
        // privacy span in getSpans order.
        assertEquals(2, links.length);
        String[] urls = {UrlConfig.INSTANCE.getUserAgreementUrl(), UrlConfig.INSTANCE.getPrivacyPolicyUrl()};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(dialog.tvContent);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("key_web_url"));
        }
        assertEquals("", SharedPrefsManager.INSTANCE.getRpk()); // reading the terms is no consent
    }

    // a later start (consent given) shows no dialog and hands a deep link on to the tab host
    @Test
    public void secondStartSkipsConsentAndKeepsTheLink() {
        // Storing the value up front makes the activity take the later-start path, with no dialog.
        SharedPrefsManager.INSTANCE.setRpk("1");
        Uri link = Uri.parse("openriver://www.app.example/app?link=app://home/tab");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OpenDisplayActivity.class).setData(link);
        OpenDisplayActivity splash = Robolectric.buildActivity(OpenDisplayActivity.class, start).setup().get();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("open_display_dialog"));
        Intent next = null;
        // 50 passes of 100 ms give 5 simulated seconds, past the 3 s limit. The loop stops at the
        // first started intent.
        for (int i = 0; i < 50 && next == null; i++) { // the splash config waits at most 3 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash did not go on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The intent's data must equal the launch URI, which shows that the splash forwards the
        // link unchanged.
        assertEquals(link, next.getData());
        assertTrue(splash.isFinishing());
    }
}
