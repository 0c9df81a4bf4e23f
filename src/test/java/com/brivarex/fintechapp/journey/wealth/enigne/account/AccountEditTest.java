package com.brivarex.fintechapp.journey.wealth.enigne.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp;
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity;
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel;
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
public class AccountEditTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LoginHelper.INSTANCE.saveLoginSession(app, "token-1", "ref-1", 7L);
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // E2: managing the earning ("博收益") accounts: the list shows the loaded accounts and "add" opens the
    // account editor told how many accounts exist
    @Test
    public void earningAccountListAndAdd() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccountEditActivity.Companion.launch(caller, 2, "acc-1");
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        AccountEditActivity page = Robolectric.buildActivity(AccountEditActivity.class, start).setup().get();
        idle(1500); // the account list request fails here
        assertEquals(app.getString(R.string.bo_account), page.mBinding.titleText.getText().toString());

        BoListResp list = new Gson().fromJson("{\"highIncomeAccountDetailList\":["
                + "{\"accountId\":\"b1\",\"accountName\":\"博收益一\",\"assetCount\":0},"
                + "{\"accountId\":\"b2\",\"accountName\":\"博收益二\",\"assetCount\":3}]}", BoListResp.class);
        new ViewModelProvider(page).get(AccountSpecialViewModel.class).getMBoListState()
                .setValue(HttpState.Companion.onSuccess(list));
        idle(500);
        assertEquals(2, page.mBinding.accountList.getAdapter().getItemCount());

        page.mBinding.addImage.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("add opened nothing", next);
        assertEquals(AccountBoEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("size", 0));
    }
}
