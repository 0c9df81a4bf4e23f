package com.brivarex.fintechapp.journey.leek.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** M1: a watch item's text is cut where the code says, with …展开, on the start's 360x640 screen (real text widths). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StockWatchingTextTest {
    /** The seed's long watch item (D4) begins so. */
    private static final String LONG_ITEM = "午后北向资金持续流入";

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    private static void assertCutWithOpen(TextView text, int maxLines) {
        assertTrue("not cut, over " + text.getLineCount() + " lines: " + text.getText(), text.getText().toString().endsWith("…展开"));
        assertTrue("the cut text runs over " + text.getLineCount() + " lines, more than " + maxLines,
                text.getLineCount() <= maxLines);
    }

    // M1: index watching — a long watch item's text in the list is cut after three lines with …展开
    @Test
    public void longItemIsCutAfterThreeLinesInTheList() throws Exception {
        StockWatchingHomeActivity page = Robolectric.buildActivity(StockWatchingHomeActivity.class,
                new Intent(app, StockWatchingHomeActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TextView[] found = new TextView[1];
        assertTrue("the long item is not listed", ApiStandIn.await(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() < 6) return false;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView desc = list.getChildAt(i).findViewById(R.id.tv_info_desc);
                if (desc != null && desc.getText().toString().startsWith(LONG_ITEM)) found[0] = desc;
            }
            return found[0] != null;
        }, 10_000));
        shadowOf(Looper.getMainLooper()).idle();
        assertCutWithOpen(found[0], 3);
    }

    // M1: a long chance item's detail first shows its text cut after five lines with …展开
    @Test
    public void longItemsDetailIsCutAfterFiveLines() throws Exception {
        ApiStandIn.signInApp(app, "13800002984");
        Activity host = Robolectric.setupActivity(Activity.class);
        StockInfoDetailActivity.Companion.start(host, 0, "D4", "盯盘"); // as the watch list opens an item
        StockInfoDetailActivity page = Robolectric.buildActivity(StockInfoDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView desc = page.findViewById(R.id.tv_info_desc);
        assertTrue("the detail does not come", ApiStandIn.await(() -> desc.isShown()
                && desc.getText().toString().startsWith(LONG_ITEM), 10_000));
        shadowOf(Looper.getMainLooper()).idle();
        assertCutWithOpen(desc, 5);
    }
}
