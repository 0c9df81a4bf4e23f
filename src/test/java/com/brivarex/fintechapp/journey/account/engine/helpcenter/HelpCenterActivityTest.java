package com.brivarex.fintechapp.journey.account.engine.helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity;
import com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter.CustomerServiceAdapter;
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The help centre / customer-service chat as the Mine tab's help icon opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        LoginHelper.INSTANCE.saveLoginSession(app, "tok", "refTok", 1L);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // O1: a typed question is shown in the chat and the box is cleared; blank input sends nothing
    @Test
    public void sendQuestionToCustomerService() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(app, HelpCenterActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        EditText input = help.findViewById(R.id.search_et);
        View send = help.findViewById(R.id.tv_send);
        CustomerServiceAdapter chat = (CustomerServiceAdapter) ((RecyclerView) help.findViewById(R.id.rv_reply)).getAdapter();
        int before = chat.getItems().size();

        input.setText("   ");
        assertEquals(View.GONE, send.getVisibility()); // spaces only: no send button
        input.setText("怎么修改手机号");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        main.idleFor(Duration.ofSeconds(1));

        assertEquals("", input.getText().toString());
        assertEquals(before + 1, chat.getItems().size());
        CustomerServiceItem mine = chat.getItems().get(chat.getItems().size() - 1);
        assertEquals("怎么修改手机号", mine.getText());
        assertEquals(2, mine.getItemType()); // the user's own bubble
    }

    // O1 → O2: the "comments & messages" entry opens the feedback board for a signed-in user
    @Test
    public void commentEntryOpensFeedbackBoard() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(app, HelpCenterActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        help.findViewById(R.id.comment_tv).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewMessageBarActivity.class.getName(), next.getComponent().getClassName());
    }
}
