package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.activities.AddChildActivity;
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AgreementPopupTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field click = Class.forName( // the click throttle's time outlives a test
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.set(null, -10_000L); // the clock starts near 0 and the pop-up may come within 800 ms
        // The queue's LiveData is static: screens of earlier tests in this JVM (never destroyed)
        // still observe it, as no screen of a fresh process would.
        java.lang.reflect.Field f = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        f.setAccessible(true);
        java.util.List<androidx.lifecycle.Observer<?>> old = new java.util.ArrayList<>();
        for (Object e : (Iterable<?>) f.get(DialogSequenceManager.INSTANCE.getAgreementResult())) {
            old.add((androidx.lifecycle.Observer<?>) ((java.util.Map.Entry<?, ?>) e).getKey());
        }
        for (androidx.lifecycle.Observer<?> o : old) {
            DialogSequenceManager.INSTANCE.getAgreementResult().removeObserver((androidx.lifecycle.Observer) o);
        }
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // the server's agreement pop-up shows over the current screen; it is confirmed only once
    // every agreement is ticked, which moves the pop-up queue on, and an accepted agreement is not
    // asked again
    @Test
    public void agreementPopupNeedsEveryTickAndIsNotAskedAgain() throws Exception {
        ApiStandIn.signInApp(app, "13800002403");
        AddChildActivity screen = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        DialogSequenceManager.INSTANCE.onLogin(); // what the home tab does on a login: the queue asks the server
        assertTrue("no agreement pop-up", ApiStandIn.await(() ->
                screen.getSupportFragmentManager().findFragmentByTag("DialogSequenceManager") != null, 10_000));
        DialogFragment popup = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DialogSequenceManager");
        assertFalse("it cannot be dismissed by back", popup.isCancelable());
        // the rows repeat the dialog's ids, so its own views are taken from its card
        ViewGroup root = (ViewGroup) ((ViewGroup) popup.requireView()).getChildAt(0);
        View confirm = ((ViewGroup) root.getChildAt(4)).findViewById(R.id.tv_agreement);
        assertFalse("nothing ticked yet", confirm.isEnabled());
        assertEquals("协议更新", ((TextView) root.getChildAt(0)).getText().toString());
        RecyclerView list = root.findViewById(R.id.rv_agreement);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 600);
        assertEquals("《隐私政策》", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_check).performClick();
        idle(1000);
        assertFalse("one of two ticked", confirm.isEnabled());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 600);
        list.getChildAt(1).findViewById(R.id.iv_check).performClick();
        idle(1000);
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        idle(500);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("DialogSequenceManager"));
        assertTrue(DialogSequenceManager.INSTANCE.isDialogHandled(0));
        ApiStandIn.await(() -> false, 1000); // the acceptance goes to the server

        // the next login asks again: the server has nothing more to accept
        BaseResult<?> first = DialogSequenceManager.INSTANCE.getAgreementResult().getValue();
        DialogSequenceManager.INSTANCE.onLogin();
        assertTrue(ApiStandIn.await(() -> DialogSequenceManager.INSTANCE.getAgreementResult().getValue() != first, 10_000));
        BaseResult<?> again = DialogSequenceManager.INSTANCE.getAgreementResult().getValue();
        assertEquals(10000, again.getRetCode());
        assertNull(again.getData());
        idle(500);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("DialogSequenceManager"));
    }
}
