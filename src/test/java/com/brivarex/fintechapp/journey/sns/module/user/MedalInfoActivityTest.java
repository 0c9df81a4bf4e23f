/*
 * Checks medal screens through ApiStandIn as a signed-in user. MedalInfoActivity for medal "12" is
 * checked before and after the user publishes a first idea, followed by wearing the medal. The
 * three-column grid on UserMedalsActivity is checked, and so is the strip of sibling medals under
 * a medal's page. open() builds the medal page with the extra key the medals adapter uses, and
 * waits until the title is non-empty. publishIdea() goes through the real publish screen, so the
 * server records an idea from the same session. The wear state is read again from a freshly opened
 * page, and two tests fix the screen at 360 by 640 dp so pixel checks are repeatable.
 */
package com.brivarex.fintechapp.journey.sns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/** A medal's page (app://user/medals → MedalInfoActivity): the server says whether the user earned it. */
@RunWith(RobolectricTestRunner.class)
public class MedalInfoActivityTest {

    /**
     * Casts to TextView, so the id must name one; any other view throws ClassCastException and
     * fails the test.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private MedalInfoActivity open(Context app) throws InterruptedException {
        // The medal id travels as the String "12", not as a number.
        Intent intent = new Intent(app, MedalInfoActivity.class).putExtra("EXTRA_MEDAL_ID", "12"); // as MyMedalsAdapter
        MedalInfoActivity page = Robolectric.buildActivity(MedalInfoActivity.class, intent).setup().get();
        // The title stays empty until the server's answer arrives, so text appearing in it is the
        // load signal.
        assertTrue("the medal did not load", ApiStandIn.await(() -> text(page, R.id.tv_title).length() > 0, 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        return page;
    }

    /** Publishes an idea the way the idea home's publish button does. */
    static void publishIdea(Context app, String content) throws Exception {
        // publishIdea is static and runs outside any per-test setup, so it clears the click
        // throttle itself before the publish click.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Activity host = Robolectric.setupActivity(Activity.class);
        PublishIdeaActivity.Launcher.start(host, 0L, null, null);
        PublishIdeaActivity publish = Robolectric.buildActivity(PublishIdeaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View page = publish.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) page.findViewById(R.id.et_content)).setText(content);
        page.findViewById(R.id.tv_right).performClick();
        // Returns only once the publish screen finishes, so the medal page opened next reflects
        // the new idea.
        assertTrue("the idea was not published", ApiStandIn.await(publish::isFinishing, 10_000));
    }

    // medals — a medal not earned shows how to earn it; after the first idea it is earned and can be worn
    @Test
    public void earnMedalByPublishing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002708");

        MedalInfoActivity before = open(app);
        assertEquals("初次发声", text(before, R.id.tv_title));
        assertEquals(app.getString(R.string.medals_achieve_rules, "发布第一条想法"), text(before, R.id.tv_condition));
        // A medal that is not yet earned hides the wear button, shows the complete button, and
        // wraps its condition in the rules format.
        assertEquals(View.GONE, before.findViewById(R.id.tv_wear).getVisibility());
        assertEquals(View.VISIBLE, before.findViewById(R.id.tv_complete).getVisibility());

        publishIdea(app, "今天开始每天记账");

        MedalInfoActivity after = open(app);
        // Once the medal is earned, the condition appears as plain text, without the rules format
        // around it.
        assertEquals("发布第一条想法", text(after, R.id.tv_condition));
        assertEquals(View.VISIBLE, after.findViewById(R.id.tv_share).getVisibility());
        assertEquals(View.GONE, after.findViewById(R.id.tv_complete).getVisibility());
        // The wear label shows medal_wear here, meaning the medal is earned but not yet worn.
        assertEquals(app.getString(R.string.medal_wear), text(after, R.id.tv_wear)); // earned, not worn
        after.findViewById(R.id.tv_wear).performClick();
        // The click sends a wear request. The label switching to take-off is taken as the server's
        // answer.
        assertTrue("the medal was not worn", ApiStandIn.await(() ->
                app.getString(R.string.medal_take_off).equals(text(after, R.id.tv_wear)), 10_000));
        // After wearing, the wearing mark must be visible as well.
        assertEquals(View.VISIBLE, after.findViewById(R.id.iv_wearing).getVisibility());

        // the server keeps it worn
        assertEquals(app.getString(R.string.medal_take_off), text(open(app), R.id.tv_wear));
    }

    // J5: the medals page lists a category's medals (the seed's stand in 内容互动) in its three-column grid,
    // centred by the screen's width, so each column has room for a medal's 64dp picture
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void medalsPageListsACategorysMedals() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // A different account signs in here, so this test's medals do not depend on ideas
        // published in the earlier test.
        ApiStandIn.signInApp(app, "13800002709");
        UserMedalsActivity page = Robolectric.buildActivity(UserMedalsActivity.class).setup().get();
        RecyclerView[] grid = new RecyclerView[1];
        assertTrue("no medals listed", ApiStandIn.await(() -> {
            for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv_medals);
                // Five items means the title row, three medals and the link row have all loaded,
                // so the list is complete before its size is measured.
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 5) grid[0] = rv; // title, 3 medals, link
            }
            return grid[0] != null;
        }, 10_000));
        RecyclerView rv = grid[0];
        // A column's width is the inner width divided by 3. For example, with no padding and a
        // density of 1, 360 px / 3 = 120 px, which clears 64.
        int column = (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / 3;
        // The 64dp picture is converted to pixels with the display density, so the bound holds at
        // any density.
        assertTrue("a column is " + column + "px", column >= 64 * app.getResources().getDisplayMetrics().density);
    }

    // a medal's page shows its category's medals in the strip under it (three for 内容互动), the
    // medal shown (初次发声, the first) at the strip's middle, the others dimmed beside it
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void stripShowsTheMedalAtItsMiddle() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002983");
        MedalInfoActivity page = open(app);
        android.view.ViewGroup strip = page.findViewById(R.id.vw_list);
        assertTrue("no strip", ApiStandIn.await(() -> strip.isShown()
                && ((android.view.ViewGroup) strip.getChildAt(0)).getChildCount() == 5, 10_000)); // 3 medals, 2 splits
        // The extra 500 ms lets pending layout and posted work settle before alpha and position
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View medal = ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(0);
        // The medal that is shown has full opacity, while its neighbours are the dimmed ones.
        assertEquals(1f, medal.getAlpha(), 0f);
        int[] at = new int[2];
        medal.getLocationOnScreen(at);
        // For example, at w360dp and a density of 1 the middle is 180 px, and it must fall between
        // the medal's left and right edges on screen.
        int middle = app.getResources().getDisplayMetrics().widthPixels / 2;
        assertTrue("the medal stands at " + at[0] + ".." + (at[0] + medal.getWidth()) + ", the screen's middle is " + middle,
                at[0] <= middle && middle <= at[0] + medal.getWidth());
    }
}
