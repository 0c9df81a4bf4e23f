/*
 * Opens the all-tools activity under Robolectric with a left-tab category name in the intent,
 * waits until the category rail holds the server's two categories, then checks that only the named
 * category is marked. It checks this twice: through the activity's view-model data, and through
 * the title and text colour of a rail row bound by hand.
 */
package com.brivarex.fintechapp.journey.account.engine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsCategoryInfo;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;

import com.cyrorix.fintechapp.ApiStandIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** The all-tools page as the app://tool/list?categoryName=… link opens it, on the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineAllToolsActivityTest {
    private Context app;
    /**
     * Lets the test run queued main-thread work over a virtual span of time.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Views inflated without the manifest theme may fail to resolve themed attributes.
        app.setTheme(app.getApplicationInfo().theme);
    }

    // all tools — the server's tool categories fill the left rail, and the one the link names is highlighted
    @Test
    public void opensOnLinkedCategory() throws Exception {
        MineAllToolsActivity tools = Robolectric.buildActivity(MineAllToolsActivity.class,
                new Intent(app, MineAllToolsActivity.class).putExtra("key_left_tab_name", "保障规划")).setup().get();
        RecyclerView rail = tools.findViewById(R.id.rv_title);
        // Polls for up to 10,000 ms, because the categories arrive asynchronously.
        assertTrue("no categories", ApiStandIn.await(() -> rail.getAdapter() != null && rail.getAdapter().getItemCount() == 2, 10_000));
        main.idleFor(Duration.ofSeconds(1)); // the rail is marked after the content has laid out
        // ViewModelProvider scoped to the activity returns the same MineViewModel instance the
        // screen uses.
        List<ToolsCategoryInfo> categories = new ViewModelProvider(tools).get(MineViewModel.class).getAllTools().getValue().getCategoryInfoList();
        assertFalse(categories.get(0).isCheck());
        assertTrue(categories.get(1).isCheck());
        // Creating and binding position 1 directly checks the row whether or not it is currently
        // laid out.
        RecyclerView.ViewHolder row = rail.getAdapter().createViewHolder(rail, 0);
        rail.getAdapter().bindViewHolder(row, 1);
        TextView title = row.itemView.findViewById(R.id.tv_titile);
        assertEquals("保障规划", title.getText().toString());
        // White text is how the highlighted row is drawn.
        assertEquals(app.getColor(R.color.white), title.getCurrentTextColor());
    }
}
