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
import com.brivarex.fintechapp.journey.account.engine.beans.AllToolsRsp;
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsCategoryInfo;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** The all-tools page as the app://tool/list?categoryName=… link opens it. */
@RunWith(RobolectricTestRunner.class)
public class MineAllToolsActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    // C5: all tools — the category named by the link is the one highlighted in the left rail
    @Test
    public void opensOnLinkedCategory() {
        MineAllToolsActivity tools = Robolectric.buildActivity(MineAllToolsActivity.class,
                new Intent(app, MineAllToolsActivity.class).putExtra("key_left_tab_name", "理财工具")).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        // the tool list as the tools request delivers it
        AllToolsRsp rsp = new Gson().fromJson("{\"categoryInfoList\":[{\"toolsCategoryName\":\"常用工具\",\"toolsCategories\":[]},"
                + "{\"toolsCategoryName\":\"理财工具\",\"toolsCategories\":[]},{\"toolsCategoryName\":\"健康生活\",\"toolsCategories\":[]}]}", AllToolsRsp.class);
        new ViewModelProvider(tools).get(MineViewModel.class).getAllTools().setValue(rsp);
        main.idleFor(Duration.ofSeconds(1)); // the rail is filled after the content has laid out

        RecyclerView rail = tools.findViewById(R.id.rv_title);
        assertEquals(3, rail.getAdapter().getItemCount());
        List<ToolsCategoryInfo> categories = rsp.getCategoryInfoList();
        assertFalse(categories.get(0).isCheck());
        assertTrue(categories.get(1).isCheck());
        RecyclerView.ViewHolder row = rail.getAdapter().createViewHolder(rail, 0);
        rail.getAdapter().bindViewHolder(row, 1);
        TextView title = row.itemView.findViewById(R.id.tv_titile);
        assertEquals("理财工具", title.getText().toString());
        assertEquals(app.getColor(R.color.white), title.getCurrentTextColor());
    }
}
