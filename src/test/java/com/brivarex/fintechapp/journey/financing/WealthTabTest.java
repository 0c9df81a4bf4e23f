package com.brivarex.fintechapp.journey.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.financing.vm.WealthManagerViewModel;
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WealthTabTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LogoutHelper.INSTANCE.setLoggingOut(false);
        UserSession.INSTANCE.saveToken(app, ""); // a guest: the cached token outlives earlier tests
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // C2: a guest who taps the wealth tab is sent to the login page (back to the tab afterwards); once
    // logged in the tab opens, and its shortcut grid shows at most ten icons of the floor
    @Test
    public void wealthTabAsksGuestToLogInAndShowsShortcutsAfterLogin() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        shadowOf(host).getNextStartedActivity(); // drop whatever the start chain opened
        host.findViewById(R.id.navigation_wealth).performClick();
        idle(1000);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("no login page for a guest", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("app://home/tab?name=financial", next.getStringExtra("key_jump_url"));

        LoginHelper.INSTANCE.saveLoginSession(app, "token-1", "ref-1", 7L);
        host.findViewById(R.id.navigation_wealth).performClick();
        idle(1000);
        WealthManagerFragment tab = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof WealthManagerFragment) tab = (WealthManagerFragment) f;
        }
        assertNotNull("wealth tab not shown to a logged-in user", tab);
        StringBuilder icons = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            icons.append(i == 0 ? "" : ",").append("{\"iconPictureId\":\"p").append(i)
                    .append("\",\"iconText\":\"icon").append(i).append("\"}");
        }
        FloorDetailListData data = new Gson().fromJson("{\"floorDetailList\":[{\"adSetStyleType\":1,"
                + "\"divCode\":\"kk\",\"resourceBitList\":[" + icons + "]}]}", FloorDetailListData.class);
        new ViewModelProvider(tab).get(WealthManagerViewModel.class).getKingKongLiveData().setValue(data);
        idle(500);
        RecyclerView grid = tab.requireView().findViewById(R.id.rv_king_kong);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(10, grid.getAdapter().getItemCount());
        UserSession.INSTANCE.saveToken(app, "");
    }
}
