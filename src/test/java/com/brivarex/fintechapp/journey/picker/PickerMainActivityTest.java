/*
 * Tests the media picker that a web page opens through chooseMedia.
 * PickerConfigBean.parseWebParams turns the page's JSON into limits, a media type and upload
 * details. PickerMediaContract turns that config into the Intent for PickerMainActivity. The tests
 * drive PickerMainFragment by calling canSelect and then onSelectChanged, as the grid does. The
 * last test covers the whole round trip: a bridge message from CommonWebViewActivity starts the
 * picker for a result, the picker uploads the chosen file and finishes, and its result is passed
 * back so the page receives a script that carries the upload's answer.
 */
package com.brivarex.fintechapp.journey.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean;
import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean;
import com.brivarex.fintechapp.journey.picker.dialog.PickerDirectoryListPopupWindow;
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean;
import com.brivarex.fintechapp.journey.picker.fragment.PickerMainFragment;
import com.brivarex.fintechapp.journey.picker.main.PickerMediaContract;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The media picker a web page opens with chooseMedia: its count limit, the upload button and the upload. */
@RunWith(RobolectricTestRunner.class)
public class PickerMainActivityTest {

    /**
     * Builds an image in folder b1 whose path comes from the id, for example 3 gives
     * /sdcard/DCIM/3.jpg, with size 1000 and 100 by 100; the file is never created.
     */
    private static PickerMediaBean image(long id) {
        return new PickerMediaBean(id, "b1", "/sdcard/DCIM/" + id + ".jpg", null, "image/jpeg", "image",
                1000L, 0L, 100, 100, false);
    }

    // V1: media picker — a page asking for 2 images gets at most 2; the upload button counts them
    @Test
    public void pageLimitIsEnforced() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // count 2 sets the maximum, a mediaType of only image maps to media_image, and upload.url
        // becomes the upload address.
        PickerConfigBean config = PickerConfigBean.Companion.parseWebParams(
                "{\"count\":2,\"mediaType\":[\"image\"],\"upload\":{\"url\":\"https://up.example/u\",\"header\":{\"a\":\"1\"}}}");
        assertEquals(2, config.getMaxSelectCount());
        assertEquals("media_image", config.getPickerMediaType());
        assertEquals("https://up.example/u", config.getUploadParams().getUrl());

        // The contract builds the Intent carrying this config, just as it does when a page calls
        // chooseMedia.
        Intent intent = new PickerMediaContract().createIntent(app, config); // as the JS chooseMedia handler launches it
        PickerMainActivity activity = Robolectric.buildActivity(PickerMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fragment is looked up by the tag PickerMainActivity adds it under; the one-second
        // idle above lets that transaction run first.
        PickerMainFragment page = (PickerMainFragment) activity.getSupportFragmentManager().findFragmentByTag("PickerMainFragment");
        TextView upload = page.requireView().findViewById(R.id.tv_btn_confirm_upload);
        assertFalse("upload enabled with nothing picked", upload.isEnabled());

        // The loop selects ids 1 and 2 and uses each id as the grid position as well.
        for (long id = 1; id <= 2; id++) { // the grid asks canSelect, then reports the change
            assertTrue(page.canSelect((int) id, image(id)));
            page.onSelectChanged((int) id, image(id));
        }
        // Runs the posted UI updates before the button's state and label are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(upload.isEnabled());
        // The label is the upload text, a space, then the count format filled with 2.
        assertEquals(app.getString(R.string.picker_confirm_upload) + " " + app.getString(R.string.picker_confirm_btn_count_format, 2),
                upload.getText().toString());

        // With 2 already selected against a limit of 2, the third is refused and the toast reports
        // the limit.
        assertFalse("a third image was allowed", page.canSelect(3, image(3)));
        assertEquals(app.getString(R.string.picker_choose_max_photos, 2), ShadowToast.getTextOfLatestToast());
    }

    // V1: the folder list shows a row for each folder, the current one flagged
    @Test
    public void folderListShowsEachFolder() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Intent intent = new PickerMediaContract().createIntent(app, PickerConfigBean.Companion.parseWebParams("{\"count\":2}"));
        PickerMainActivity activity = Robolectric.buildActivity(PickerMainActivity.class, intent).setup().get();
        ArrayList<PickerMediaBean> photos = new ArrayList<>(Arrays.asList(image(1)));
        // The popup is built against the activity, independent of the picker's own folder loading.
        PickerDirectoryListPopupWindow folders = new PickerDirectoryListPopupWindow(activity);
        // The last argument marks the current folder: Camera, holding one image, is flagged;
        // Screenshots, which is empty, is not.
        folders.showWithDirectories(Arrays.asList(new PickerDirectoryBean("b1", "Camera", null, 0L, photos, true),
                new PickerDirectoryBean("b2", "Screenshots", null, 0L, new ArrayList<>(), false)), activity.getWindow().getDecorView());
        View content = folders.getContentView();
        // The test measures and lays out the content itself at 1080 by 1920, because RecyclerView
        // creates no row views until it is laid out.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        RecyclerView list = content.findViewById(R.id.recycler_directory);
        assertEquals(2, list.getChildCount());
        // startsWith allows the row to show more text after the folder name.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_directory_name)).getText().toString().startsWith("Camera"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_selected_flag).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_selected_flag).getVisibility());
    }

    // V1: the page's chooseMedia parameters — defaults and the media-type rule
    @Test
    public void webParamsDefaults() {
        // Both image and video map to media_mix.
        PickerConfigBean mixed = PickerConfigBean.Companion.parseWebParams("{\"mediaType\":[\"image\",\"video\"]}");
        assertEquals("media_mix", mixed.getPickerMediaType());
        assertEquals(9, mixed.getMaxSelectCount()); // no count: 9
        // Of the default 9 slots, 8 may be images and one is kept for a video.
        assertEquals(8, mixed.getMaxImageSelectCount()); // one slot kept for a video
        assertEquals(null, mixed.getUploadParams());
        // With only count given and no mediaType, the type also defaults to media_mix.
        assertEquals("media_mix", PickerConfigBean.Companion.parseWebParams("{\"count\":3}").getPickerMediaType());
        assertEquals(3, PickerConfigBean.Companion.parseWebParams("{\"count\":3}").getMaxSelectCount());
    }

    // V1: a page's chooseMedia opens the picker; the picked photo goes to the address the page gave
    // (with its form fields) and the page gets the file service's answer
    @Test
    public void pickedPhotoIsUploadedForThePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // The web screen is opened on this address through the key_web_url extra.
        Intent open = new Intent(app, CommonWebViewActivity.class).putExtra("key_web_url", "https://m.prod.app.example/multi-apps/page");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();
        // Waits up to 10 000 ms for the screen's domain check to post its result, because the
        // bridge is used only after that check.
        assertTrue("no domain check", ApiStandIn.await(() -> page.mViewModel.getCheckDomainLiveData().getValue() != null, 10_000));
        WebView web = page.findViewById(R.id.web_view);
        Object endpoint = shadowOf(web).getJavascriptInterface("BrivarexJsBridgeNative"); // window.<native>.postMessage
        // Callback id m1; data is a JSON string nested inside the message, so its quotes are
        // escaped twice, and it asks for one image to be uploaded with the form field scene=claim.
        endpoint.getClass().getMethod("postMessage", String.class).invoke(endpoint, "{\"handlerName\":\"chooseMedia\",\"callbackId\":\"m1\","
                + "\"data\":\"{\\\"count\\\":1,\\\"mediaType\\\":[\\\"image\\\"],\\\"upload\\\":{\\\"url\\\":"
                + "\\\"https://m.prod.app.example/api/gst/api/v1/file/uploadfile\\\",\\\"formData\\\":{\\\"scene\\\":\\\"claim\\\"}}}\"}");
        // peek leaves the request queued; the get on the next line removes it.
        assertTrue("picker not opened", ApiStandIn.await(() -> shadowOf(page).peekNextStartedActivityForResult() != null, 10_000));
        ShadowActivity.IntentForResult launched = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PickerMainActivity.class.getName(), launched.intent.getComponent().getClassName());

        // Robolectric does not start the requested activity, so the test builds the picker from
        // the captured Intent.
        PickerMainActivity picker = Robolectric.buildActivity(PickerMainActivity.class, launched.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PickerMainFragment grid = (PickerMainFragment) picker.getSupportFragmentManager().findFragmentByTag("PickerMainFragment");
        File photo = new File(app.getCacheDir(), "claim-receipt.jpg"); // the photo the album grid offers
        // A 2345-byte file of zero bytes, so the reported size can be checked against it.
        Files.write(photo.toPath(), new byte[2345]);
        // The size passed in is the file's real length, 2345.
        PickerMediaBean media = new PickerMediaBean(7L, "b1", photo.getAbsolutePath(), null, "image/jpeg", "image",
                photo.length(), 0L, 100, 100, false);
        assertTrue(grid.canSelect(0, media));
        grid.onSelectChanged(0, media);
        shadowOf(Looper.getMainLooper()).idle();
        grid.requireView().findViewById(R.id.tv_btn_confirm_upload).performClick();
        // Clicking upload sends the file and finishes the picker, so the test waits up to 15 000
        // ms for isFinishing.
        assertTrue("upload did not finish", ApiStandIn.await(picker::isFinishing, 15_000));

        // Delivers the picker's result code and Intent to the web screen, as the system would on
        // return.
        shadowOf(page).receiveResult(launched.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue("no answer to chooseMedia: " + reply, reply != null && reply.contains("m1"));
        // The answer must carry the callback id, the file name, its size, the form field value and
        // an address containing downloadfile?fileId.
        assertTrue("the file service's answer is not the page's: " + reply, reply.contains("claim-receipt.jpg")
                && reply.contains("2345") && reply.contains("claim") && reply.contains("downloadfile?fileId"));
    }
}
