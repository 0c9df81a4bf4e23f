/*
 * Drives the quick entry page in three flows. A confirm with nothing added shows the server's
 * refusal and keeps the page, while a holding saved through the view model finishes it with
 * RESULT_OK and starts the platform page with category 1 and origin 3. The pension page-target
 * extra switches the platform hint text. The stock add dialog rejects a holding amount of 0.00.
 * Before taps, the tests idle the main looper so posted work and the click-throttle window have
 * passed.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsertAssetInfoResult;
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class QuickEntryTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002581");
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // quick entry; confirming with nothing added is refused by the server, whose note shows; a
    // holding saved through the page closes it and opens the platform's assets
    @Test
    public void quickEntryConfirmFailsThenSucceeds() throws Exception {
        Intent start = new Intent(app, NewQuicklyEntryAccountActivity.class)
                .putExtra("form_quickly_is_need_start", true);
        NewQuicklyEntryAccountActivity page = Robolectric.buildActivity(NewQuicklyEntryAccountActivity.class, start)
                .setup().get();
        idle(1000);
        assertEquals(app.getString(R.string.where_is_it_assets),
                ((TextView) page.findViewById(R.id.tv_selected_platform_hint)).getText().toString());

        page.findViewById(R.id.confirm_add_btn).performClick();
        String expected = "请至少添加一笔资产";
        assertTrue("no failure toast", ApiStandIn.await(() -> ShadowToast.showedToast(expected), 10_000));
        // A refused confirm must leave the page open, so the later wait on isFinishing can only
        // succeed through the save below.
        assertTrue(!page.isFinishing());

        // Saves one holding through the page's view model instead of filling the form. The
        // callback returns Unit.INSTANCE because a Java lambda implementing a Kotlin
        // Unit-returning function type must return that value.
        page.mViewModel.quicklyAdd(new QuicklyAddReq(null, 20, 103, 10303, "活期存款", null, "0", System.currentTimeMillis(),
                "1000", null, "p1", null, null, null, 1, null), (msg, code) -> kotlin.Unit.INSTANCE);
        // The save is asynchronous, so the test waits for the page to finish before it reads the
        // activity the page started.
        assertTrue("not saved", ApiStandIn.await(page::isFinishing, 10_000));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("no platform page after saving", next);
        assertEquals(PropertyTargetActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing category or origin extra fails these
        // checks instead of matching by chance.
        assertEquals(1, next.getIntExtra("category", 0));
        assertEquals(3, next.getIntExtra("origin", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    // the pension flow (pageTarget 1) asks where the pension assets are
    @Test
    public void pensionQuickEntryShowsPensionTexts() {
        Intent start = new Intent(app, NewQuicklyEntryAccountActivity.class)
                .putExtra("form_quickly_page_target", 1);
        NewQuicklyEntryAccountActivity page = Robolectric.buildActivity(NewQuicklyEntryAccountActivity.class, start)
                .setup().get();
        idle(1000);
        assertEquals(app.getString(R.string.pension_where_is_it_assets),
                ((TextView) page.findViewById(R.id.tv_selected_platform_hint)).getText().toString());
    }

    // quick entry's stock add dialog refuses a holding amount of "0.00" as it does "0": the
    // zero-amount toast shows, the dialog stays open and no holding is added
    @Test
    public void stockHoldingOfZeroPointZeroIsRefused() {
        // The page opens with a bare intent that carries no extras.
        NewQuicklyEntryAccountActivity page = Robolectric.buildActivity(NewQuicklyEntryAccountActivity.class,
                new Intent(app, NewQuicklyEntryAccountActivity.class)).setup().get();
        idle(1000);
        View stocks = page.findViewById(R.id.include_stock_or_on_site_funds);
        stocks.findViewById(R.id.tv_add_asset).performClick();
        // ShadowDialog.getLatestDialog returns the most recent dialog Robolectric recorded, or
        // null if none was shown, hence the null check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no add dialog", dialog != null && dialog.isShowing());

        EditText name = dialog.findViewById(R.id.edit_text_asset_name);
        name.requestFocus();
        name.setText("贵州茅台");
        idle(1000); // past the click throttle
        // Opens the dialog's extra fields before the hold-amount box is looked up; the idle just
        // before this tap lets it pass the click throttle.
        dialog.findViewById(R.id.layout_show_more).performClick();
        EditText amount = dialog.findViewById(R.id.edit_text_hold_amount);
        amount.requestFocus();
        amount.setText("0.00");
        // Confirms the box kept 0.00 exactly as typed, so the refusal below is tested on that text
        // and not on a reformatted value.
        assertEquals("0.00", amount.getText().toString());
        idle(1000);
        dialog.findViewById(R.id.text_confirm).performClick();
        // A short idle lets the confirm's posted work and its toast run before they are checked.
        idle(100);

        assertTrue("no zero-amount toast", ShadowToast.showedToast("持有金额不能为0"));
        assertTrue("add dialog closed", dialog.isShowing());
        // The stock list still has no items, which shows the refused holding was never added.
        assertEquals(0, ((RecyclerView) stocks.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
