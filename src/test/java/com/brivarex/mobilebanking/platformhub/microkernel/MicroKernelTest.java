/*
 * Runs the micro-kernel with the app's two plugins under Robolectric. One test sends a launch
 * message and checks, through captured Timber logs, that it reached the pinnacle plugin. The other
 * checks that start before init is refused, and that init with the app plugin alone is refused.
 */
package com.brivarex.mobilebanking.platformhub.microkernel;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin;
import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.MicroKernelUninitializedException;
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.UnusedPluginException;
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import timber.log.Timber;

/** The plug-in micro-kernel with the app's two plug-ins and their policy assets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicroKernelTest {
    /**
     * Filled by the Timber tree that the first test plants, and read only by that test.
     */
    private final List<String> logged = new ArrayList<>();

    @After
    public void tearDown() {
        // Removes the planted tree so it does not keep collecting logs in later tests.
        Timber.uprootAll();
    }

    /**
     * Gives a fresh graph and checker each time, so kernels built in different tests share
     * neither.
     */
    private MicroKernel kernel(AssetsLoader loader) {
        return new MicroKernel(new DependencyGraph(), loader, new PolicyUUIDChecker());
    }

    /**
     * Targets the app plugin, and its fragment goes into the activity's android.R.id.content
     * container.
     */
    private static BaseMessage.NavigationQuery launch(FragmentActivity activity) {
        return new BaseMessage.NavigationQuery("LaunchAppPlugin", null,
                new NavigationMode.Fragment(android.R.id.content, activity), "PinnacleAppPlugin");
    }

    @Test
    public void startReachesThePinnaclePluginThroughTheAppPlugin() {
        // Planted before the kernel exists, so logs from both init and start are caught.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        AssetsLoader loader = new AssetsLoader(app);
        MicroKernel kernel = kernel(loader);
        kernel.addPluginWithConfig(new Pair<>(new PinnaclePlugin(loader), Collections.emptyMap()));
        kernel.addPluginWithConfig(new Pair<>(new PinnacleAppPlugin(loader), Collections.emptyMap()));
        kernel.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        kernel.start(launch(activity));

        // The pinnacle plugin logs that it got LaunchPinnaclePlugin, so the app plugin passed the
        // start on to it; on failure, the assertion message lists every logged line.
        assertTrue(logged.toString(), logged.contains(
                "Pinnacle plugin received event from plugin PinnaclePlugin with name: LaunchPinnaclePlugin"));
    }

    @Test
    public void startBeforeInitAndAPluginNobodyTalksToAreRefused() {
        Application app = RuntimeEnvironment.getApplication();
        AssetsLoader loader = new AssetsLoader(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A kernel that was never initialised refuses start.
        assertThrows(MicroKernelUninitializedException.class, () -> kernel(loader).start(launch(activity)));

        MicroKernel lonely = kernel(loader);
        lonely.addPluginWithConfig(new Pair<>(new PinnacleAppPlugin(loader), Collections.emptyMap()));
        // Without the pinnacle plugin, the app plugin alone makes init fail with the unused-plugin
        // exception.
        assertThrows(UnusedPluginException.class, () -> lonely.init(app));
    }
}
