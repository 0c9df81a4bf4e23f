package com.brivarex.fintechapp.journey.account.engine.helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity;
import com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter.CustomerServiceAdapter;
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage;
import com.brivarex.fintechapp.journey.db.box.CustomerServiceMessageBox;

import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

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
        ApiStandIn.signInApp(app, "13800002705");
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // O1: a typed question is shown in the chat and the box is cleared; the reply lists the FAQ that answers it
    @Test
    public void sendQuestionToCustomerService() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(app, HelpCenterActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        EditText input = help.findViewById(R.id.search_et);
        View send = help.findViewById(R.id.tv_send);
        CustomerServiceAdapter chat = (CustomerServiceAdapter) ((RecyclerView) help.findViewById(R.id.rv_reply)).getAdapter();
        // the topics the server offers open the chat
        assertTrue("no topics", ApiStandIn.await(() -> chat.getItems().stream().anyMatch(i -> i.getItemType() == 1), 10_000));
        int before = chat.getItems().size();

        input.setText("   ");
        assertEquals(View.GONE, send.getVisibility()); // spaces only: no send button
        input.setText("怎么修改手机号");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        main.idleFor(Duration.ofSeconds(1));

        assertEquals("", input.getText().toString());
        CustomerServiceItem mine = chat.getItems().get(before);
        assertEquals("怎么修改手机号", mine.getText());
        assertEquals(2, mine.getItemType()); // the user's own bubble
        assertTrue("no reply", ApiStandIn.await(() -> chat.getItems().size() > before + 1, 10_000));
        CustomerServiceItem reply = chat.getItems().get(chat.getItems().size() - 1);
        assertEquals(7, reply.getItemType()); // the matching questions
        assertEquals("请在设置-账号管理-更换手机号中操作", reply.getHelpCenterKeyRsp().getData().get(0).getResult());
    }

    // O1: a long question sent wraps in its bubble at the right, which leaves room before it for its sending or failed mark
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text is measured as on a device
    public void longQuestionLeavesRoomForItsMark() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(app, HelpCenterActivity.class)).setup().visible().get();
        main.idleFor(Duration.ofSeconds(1));
        RecyclerView list = help.findViewById(R.id.rv_reply);
        CustomerServiceAdapter chat = (CustomerServiceAdapter) list.getAdapter();
        assertTrue("no topics", ApiStandIn.await(() -> chat.getItems().stream().anyMatch(i -> i.getItemType() == 1), 10_000));
        String question = "忘记密码了怎么重新设置登录密码呢，我已经试了好几次都没有收到短信，请问还有别的办法吗";
        ((EditText) help.findViewById(R.id.search_et)).setText(question);
        help.findViewById(R.id.tv_send).performClick();
        assertTrue("no reply", ApiStandIn.await(() -> chat.getItems().stream().anyMatch(i -> i.getItemType() == 7), 10_000));
        int row = -1;
        for (int i = 0; i < chat.getItems().size(); i++) if (chat.getItems().get(i).getItemType() == 2 && question.equals(chat.getItems().get(i).getText())) row = i;
        list.scrollToPosition(row);
        main.idleFor(Duration.ofSeconds(1));
        android.widget.TextView bubble = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_title);
        assertEquals(question, bubble.getText().toString());
        int[] at = new int[2];
        bubble.getLocationOnScreen(at);
        int screen = help.getResources().getDisplayMetrics().widthPixels;
        float dp = help.getResources().getDisplayMetrics().density;
        // the sending or failed mark (16dp, 8dp before the bubble; a tap on the failed one sends again) must stand on the screen
        int mark = at[0] - (int) (24 * dp);
        assertTrue("the bubble stands at " + at[0] + ".." + (at[0] + bubble.getWidth()) + ", its mark at " + mark + " on a screen 0.." + screen,
                mark >= 0 && at[0] + bubble.getWidth() <= screen);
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

    // O1: back in a manual-service chat of more than one page, the newest stored message shows at the bottom with the older ones above in order; scrolling up loads the earlier page without repeats
    @Test
    public void storedChatOpensAtNewestAndLoadsEarlierPage() throws Exception {
        ApiStandIn.signInApp(app, "13800002719"); // its own user: the server keeps the manual service on
        try {
            ActivityController<HelpCenterActivity> first = Robolectric.buildActivity(HelpCenterActivity.class,
                    new Intent(app, HelpCenterActivity.class)).setup();
            CustomerServiceAdapter firstChat = (CustomerServiceAdapter) ((RecyclerView) first.get().findViewById(R.id.rv_reply)).getAdapter();
            first.get().findViewById(R.id.manual_service_iv).performClick();
            String agent = "人工客服已接入，请描述您的问题";
            assertTrue("no agent", ApiStandIn.await(() -> firstChat.getItems().stream().anyMatch(i -> agent.equals(i.getText())), 10_000));
            // 25 texts sent in the chat, stored as the chat stores a sent text
            List<String> expected = new ArrayList<>(List.of(agent));
            for (int n = 1; n <= 25; n++) {
                CustomerServiceMessage sent = new CustomerServiceMessage();
                sent.setCsmsgId(n);
                sent.setCsmsgContent("问题" + n);
                sent.setCsmsgType(1);
                CustomerServiceMessageBox.INSTANCE.save(sent);
                expected.add("问题" + n);
            }
            first.pause().stop().destroy();

            HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                    new Intent(app, HelpCenterActivity.class)).setup().visible().get();
            main.idleFor(Duration.ofSeconds(1));
            RecyclerView list = help.findViewById(R.id.rv_reply);
            CustomerServiceAdapter chat = (CustomerServiceAdapter) list.getAdapter();
            List<String> shown = chat.getItems().stream().map(CustomerServiceItem::getText).collect(Collectors.toList());
            assertEquals("the first page: the 20 newest, oldest on top", expected.subList(6, 26), shown);
            assertEquals("the newest at the bottom of the screen", chat.getItemCount() - 1,
                    ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());

            list.scrollToPosition(0); // scrolled up to the top: the earlier page loads above
            main.idleFor(Duration.ofSeconds(1));
            shown = chat.getItems().stream().filter(i -> i.getItemType() != 1).map(CustomerServiceItem::getText).collect(Collectors.toList());
            assertEquals("the whole chat, in order, each once", expected, shown);
        } finally {
            LogoutHelper.INSTANCE.clearUserData(app); // logged out as the Mine drawer does: the stored chat and its manual state go
        }
    }
}
