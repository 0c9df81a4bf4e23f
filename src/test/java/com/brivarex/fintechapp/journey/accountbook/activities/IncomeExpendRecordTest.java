/*
 * Drives the income/expense screens under Robolectric, with ApiStandIn signing in and answering
 * the requests: the add screen's income page, its custom-category sheet, the detail screen, and
 * the add screen in edit mode. Each test signs in under its own number and builds its activity. It
 * then polls with ApiStandIn.await until the server's data has reached the views, and only then
 * taps. The paused main looper is the shared state: tests advance it with idleFor so toasts,
 * dialogs and posted work appear, and they clear the click throttle around taps.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment;
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter;
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendDetailBinding;
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendAddBinding;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/** Adding, showing and editing one income/expense record. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class IncomeExpendRecordTest {
    /**
     * Application context, given the manifest's application theme in setUp so views and dialogs
     * inflated from it resolve themed attributes.
     */
    private Context app;
    /**
     * Shadow of the main looper; Robolectric runs it paused, so nothing posted to it happens until
     * a test calls idle or idleFor.
     */
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        // Called here and again in tearDown, so every test both starts and ends with the click
        // throttle cleared.
        IncomeExpendActivityTest.resetClickThrottle();
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    @After
    public void tearDown() throws Exception {
        IncomeExpendActivityTest.resetClickThrottle();
    }

    // record by hand: the server's first income category is preselected (its default flag
    // turns on the monthly cycle), save waits for an amount, and a zero amount is refused
    @Test
    public void addRecordPreselectsCategoryAndRefusesZero() throws Exception {
        ApiStandIn.signInApp(app, "13800002511");
        // setup() runs the activity through create, start, resume and visible, so its fragments
        // are attached when Bookkeeping.page looks them up.
        IncomeExpendAddActivity screen = Robolectric.buildActivity(IncomeExpendAddActivity.class,
                new Intent(app, IncomeExpendAddActivity.class)).setup().get();
        IncomeExpendAddFragment income = Bookkeeping.page(screen, Bookkeeping.INCOME);
        // Three income categories plus the trailing add tile; categories waits until the grid
        // holds exactly four items.
        List<Object> kinds = categories(income, 4);
        assertEquals("工资", ((IncomeExpenseInitialInfo) kinds.get(0)).getAssetTypeDesc());
        assertTrue(((IncomeExpenseInitialInfo) kinds.get(0)).getCheck());
        assertEquals("添加", ((IncomeExpenseInitialInfo) kinds.get(3)).getTitle()); // the add-a-category tile comes last
        // This label shows the cycle taken from the preselected category's default, here monthly.
        assertEquals("每月", ((TextView) income.requireView().findViewById(R.id.tv_income_tally_auto)).getText().toString());
        FragmentIncomeExpendAddBinding b = income.getMBinding();
        // With the amount field still empty, save is off.
        assertFalse(b.nextText.isEnabled());
        ((EditText) income.requireView().findViewById(R.id.view_income_tally_money)).setText("0");
        // Any text, even "0", turns save on; the zero is caught only when save is clicked.
        assertTrue(b.nextText.isEnabled());
        b.nextText.performClick();
        // Lets the posted toast reach ShadowToast before it is read.
        main.idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.record_money_not_zero), ShadowToast.getTextOfLatestToast());
        // The refused save leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    // the trailing add tile opens the custom-category sheet, which refuses an empty name; a
    // named category is saved and joins the grid
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone-sized window: the grid sits below the form
    public void addTileSavesANamedCategory() throws Exception {
        ApiStandIn.signInApp(app, "13800002512");
        IncomeExpendAddActivity screen = Robolectric.buildActivity(IncomeExpendAddActivity.class,
                new Intent(app, IncomeExpendAddActivity.class)).setup().get();
        IncomeExpendAddFragment income = Bookkeeping.page(screen, Bookkeeping.INCOME);
        List<Object> kinds = categories(income, 4);
        // Position 3 is the add tile; findViewHolderForAdapterPosition returns null for a tile
        // that is not laid out, so this relies on the grid fitting the window set above, and the
        // click goes to the tile's root view.
        income.getMBinding().rvType.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.root).performClick();
        main.idleFor(Duration.ofMillis(200));
        // Opening the sheet does not move the check off category 0.
        assertTrue(((IncomeExpenseInitialInfo) kinds.get(0)).getCheck()); // the chosen category stays

        // getLatestDialog returns the last dialog shown, or null if none was shown.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no category sheet", sheet != null && sheet.isShowing());
        TextView title = sheet.findViewById(R.id.bottom_income_expend_add_title);
        // The sheet's title names the kind being added, here the income type.
        assertEquals(app.getString(R.string.income_type), title.getText().toString());
        sheet.findViewById(R.id.bottom_income_expend_add_confirm).performClick(); // no name typed
        // The toast text is built from 请输入, the type's name and 名称, so it follows the type string
        // resource.
        assertEquals("请输入" + app.getString(R.string.income_type) + "名称", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the sheet open for another try.
        assertTrue(sheet.isShowing());

        ((EditText) sheet.findViewById(R.id.bottom_income_expend_add_edt)).setText("奖金");
        sheet.findViewById(R.id.bottom_income_expend_add_confirm).performClick();
        // Waits for a fifth item: the new category sits at index 3, ahead of the add tile, which
        // stays last.
        List<Object> again = categories(income, 5);
        assertEquals("奖金", ((IncomeExpenseInitialInfo) again.get(3)).getAssetTypeDesc());
    }

    // a record booked once (a category without the monthly default) opens in its detail as the
    // server has it, and "edit" opens the add screen in edit mode on the record's own category;
    // saving it unchanged closes the editor without a request
    @Test
    public void detailOpensEditorAndUnchangedSaveCloses() throws Exception {
        ApiStandIn.signInApp(app, "13800002516");
        // Books an income record on category index 1 for 35.5, then reads it back as the server
        // lists it.
        Bookkeeping.book(app, Bookkeeping.INCOME, 1, "35.5");
        IncomeExpendRecord rec = Bookkeeping.latest(Bookkeeping.INCOME);
        // The record travels to the detail screen as the "record" extra.
        IncomeExpendDetailActivity detail = Robolectric.buildActivity(IncomeExpendDetailActivity.class,
                new Intent(app, IncomeExpendDetailActivity.class).putExtra("record", rec)).setup().get();
        ActivityIncomeExpendDetailBinding d = detail.getMBinding();
        // The detail fills in after its own request, so this waits until the type row shows the
        // booked category.
        assertTrue("no detail", ApiStandIn.await(() -> "其他工作收入".equals(d.typeValue.getText().toString()), 10_000));
        assertEquals(app.getString(R.string.once), d.frequencyValue.getText().toString());
        // Moves the looper's clock on a second before the tap.
        main.idleFor(Duration.ofSeconds(1));
        d.editButton.performClick();
        // getNextStartedActivity returns and removes the last intent the detail started, so it can
        // be read only once.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(IncomeExpendAddActivity.class.getName(), edit.getComponent().getClassName());
        // Edit mode is carried as the int extra "mode", here 12; 0 is the fallback when the extra
        // is absent.
        assertEquals(12, edit.getIntExtra("mode", 0));

        IncomeExpendAddActivity editor = Robolectric.buildActivity(IncomeExpendAddActivity.class, edit).setup().get();
        // In edit mode the income page is looked up under the key 10501.
        IncomeExpendAddFragment page = Bookkeeping.page(editor, 10501);
        List<Object> kinds = categories(page, 4);
        assertTrue(((IncomeExpenseInitialInfo) kinds.get(1)).getCheck()); // the record's own category, not the first one
        // The booked 35.5 comes back in the amount field formatted to two decimals, 35.50.
        assertEquals("35.50", ((TextView) page.requireView().findViewById(R.id.view_income_tally_money)).getText().toString());
        assertEquals(app.getString(R.string.save), page.getMBinding().nextText.getText().toString());
        page.getMBinding().nextText.performClick();
        // This is checked right after the click with no idling, so an unchanged record has to
        // finish the editor before any request is made.
        assertTrue(editor.isFinishing());
    }

    // changing the amount of a monthly auto-recorded entry (the salary category's default)
    // asks for confirmation that names the next record date and the new amount
    @Test
    public void editingRepeatingRecordConfirmsNextDate() throws Exception {
        ApiStandIn.signInApp(app, "13800002517");
        // Category index 0 is the salary category, whose default turns on the monthly cycle.
        Bookkeeping.book(app, Bookkeeping.INCOME, 0, "35.5");
        IncomeExpendRecord rec = Bookkeeping.latest(Bookkeeping.INCOME);
        // Builds by hand the same edit intent that the detail's edit button starts: mode 12 plus
        // the record.
        Intent edit = new Intent(app, IncomeExpendAddActivity.class).putExtra("mode", 12).putExtra("record", rec);
        IncomeExpendAddActivity editor = Robolectric.buildActivity(IncomeExpendAddActivity.class, edit).setup().get();
        IncomeExpendAddFragment page = Bookkeeping.page(editor, 10501);
        // Only waits for the grid; the returned list is not needed.
        categories(page, 4);
        ((EditText) page.requireView().findViewById(R.id.view_income_tally_money)).setText("50");
        page.getMBinding().nextText.performClick();
        main.idleFor(Duration.ofMillis(200));

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(rec.getRecordTime());
        while (next.getTimeInMillis() < System.currentTimeMillis()) next.add(Calendar.MONTH, 1);
        // yyyy-MM-dd in the default locale, the form in which the date is expected inside the
        // dialog.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(next.getTime());
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation", confirm != null && confirm.isShowing());
        // Collects every text under the dialog's decor view, so the check does not depend on which
        // view holds the date.
        String shown = texts(confirm.getWindow().getDecorView());
        // The new amount 50 is expected as 50.00; on failure, the message is the dialog's whole
        // text.
        assertTrue(shown, shown.contains(date) && shown.contains("50.00"));
        // The editor stays open while the question is showing.
        assertFalse(editor.isFinishing());
    }

    // a record synchronised from another ledger (as the list hands it on) can be neither
    // deleted nor edited here: a toast names that ledger and the editor does not open
    @Test
    public void syncedRecordRefusesEditAndDelete() throws Exception {
        ApiStandIn.signInApp(app, "13800002515");
        // Built by hand rather than booked, so the detail receives exactly these fields.
        IncomeExpendRecord rec = new IncomeExpendRecord();
        rec.setAssetId("a1");
        rec.setRecordId("r1");
        rec.setAssetTypeDesc("工资");
        rec.setUnitBalance(new java.math.BigDecimal("35.5"));
        rec.setSynchronizeFlag(2);
        rec.setSynchronizeLedgerTypeDesc("工资卡账本");
        IncomeExpendDetailActivity detail = Robolectric.buildActivity(IncomeExpendDetailActivity.class,
                new Intent(app, IncomeExpendDetailActivity.class).putExtra("record", rec)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        // The expected toast is the resource's format string with the ledger name filled in.
        String refused = String.format(app.getString(R.string.please_go_other_edit_or_delete), "工资卡账本");
        detail.getMBinding().deleteButton.performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // A second of looper time between the two taps.
        main.idleFor(Duration.ofSeconds(1));
        detail.getMBinding().editButton.performClick();
        // Null means the edit tap started no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Waits for the page's categories from the server; {@code count} includes the add tile. */
    private List<Object> categories(IncomeExpendAddFragment page, int count) throws Exception {
        RecyclerView grid = page.getMBinding().rvType;
        // Polls until the adapter exists and its count equals count exactly, within the 10_000
        // bound; a larger or smaller count keeps waiting.
        assertTrue("categories not loaded", ApiStandIn.await(() -> grid.getAdapter() != null
                && grid.getAdapter().getItemCount() == count, 10_000));
        // Cleared again so that the caller's next tap is not weighed against an earlier click.
        IncomeExpendActivityTest.resetClickThrottle();
        // Lets layout and posted work run, so the view holders the tests click exist.
        main.idleFor(Duration.ofMillis(200));
        // Returns the adapter's own data list through an unchecked cast; the tests cast its items
        // to IncomeExpenseInitialInfo.
        return ((BaseRecyclerAdapter) grid.getAdapter()).getData();
    }

    /**
     * Flattens the texts under v depth first, each followed by '|': a dialog with a title "A"
     * above a button "B" gives "A|B|". A view that is not a ViewGroup ends the loop at once.
     */
    private static String texts(android.view.View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
