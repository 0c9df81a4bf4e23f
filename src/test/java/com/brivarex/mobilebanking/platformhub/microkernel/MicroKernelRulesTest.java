/*
 * Checks the registration check and the kernel's start check with the app's real plugins under
 * Robolectric. The PolicyUUIDChecker is first run alone against hand-made registration lists. The
 * same checker is then given to a MicroKernel holding both plugins, which is initialised and asked
 * to start a message no plugin subscribes to.
 */
package com.brivarex.mobilebanking.platformhub.microkernel;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin;
import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.PluginNotRegisteredException;
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.UnauthorizedMessageException;
import com.brivarex.mobilebanking.platformhub.microkernel.models.PluginVersion;
import com.brivarex.mobilebanking.platformhub.microkernel.models.RegisteredPlugin;
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class MicroKernelRulesTest {

    // W1: a plugin runs only with a registered uuid of its policy, and a start message that no
    // plugin subscribes to is refused
    @Test
    public void unregisteredPluginsAndUnknownStartMessagesAreRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application gets the manifest's theme, which Robolectric leaves unapplied.
        app.setTheme(app.getApplicationInfo().theme);
        AssetsLoader loader = new AssetsLoader(app);
        PinnaclePlugin plugin = new PinnaclePlugin(loader);
        // The uuid is read from the plugin's own policy, so each registered entry below matches or
        // misses it by construction.
        String uuid = plugin.getPolicy().getUuid();
        PolicyUUIDChecker checker = new PolicyUUIDChecker();
        // This passes without throwing: the name matches and one of the two versions carries the
        // plugin's uuid, so the other version's uuid does not count against it.
        checker.crashIfPluginNotRegistered(Collections.singletonList(new RegisteredPlugin("PinnaclePlugin",
                Arrays.asList(new PluginVersion("0.9", "old"), new PluginVersion("1.0", uuid)))), plugin);
        RegisteredPlugin other = new RegisteredPlugin("PinnaclePlugin",
                Collections.singletonList(new PluginVersion("1.0", "00000000-0000-0000-0000-000000000000")));
        // The name is the same, but its only version has another uuid, so it is refused.
        assertThrows(PluginNotRegisteredException.class,
                () -> checker.crashIfPluginNotRegistered(Collections.singletonList(other), plugin));
        RegisteredPlugin renamed = new RegisteredPlugin("OtherPlugin",
                Collections.singletonList(new PluginVersion("1.0", uuid)));
        // The right uuid under another name is refused too, so the name and the uuid must both
        // match.
        assertThrows(PluginNotRegisteredException.class,
                () -> checker.crashIfPluginNotRegistered(Arrays.asList(renamed), plugin));

        MicroKernel kernel = new MicroKernel(new DependencyGraph(), loader, checker);
        kernel.addPluginWithConfig(new Pair<>(plugin, Collections.emptyMap()));
        kernel.addPluginWithConfig(new Pair<>(new PinnacleAppPlugin(loader), Collections.emptyMap()));
        kernel.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The plugins and init are those of a working start and only the message name differs, so
        // start itself refuses it after a successful init.
        assertThrows(UnauthorizedMessageException.class, () -> kernel.start(new BaseMessage.NavigationQuery(
                "OpenNothing", null, new NavigationMode.Fragment(android.R.id.content, activity), "PinnacleAppPlugin")));
    }
}
