/*
 * Builds a three-plugin chain in a DependencyGraph and checks which nodes stay roots. It then
 * checks that a cycle, a repeated declaration and a self-dependency are each refused with their
 * own exception.
 */
package com.brivarex.mobilebanking.platformhub.microkernel;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.CyclicalPluginDependencyException;
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.InvalidPluginDependencyException;
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.PluginDependencyDuplicationException;

import org.junit.Test;

/** The plug-in dependency rules that the kernel's init rests on. */
public class DependencyGraphTest {

    @Test
    public void dependenciesStopBeingRootsAndBadDeclarationsAreRefused() {
        DependencyGraph graph = new DependencyGraph();
        graph.addDependencies("AppPlugin", asList("CorePlugin"));
        graph.addDependencies("CorePlugin", asList("BasePlugin"));
        // AppPlugin needs CorePlugin, which needs BasePlugin, so both depended-on plugins stop
        // being roots: of three nodes, one root is left.
        assertEquals(1, graph.getRootNodes().size());
        assertEquals("AppPlugin", graph.getRootNodes().get(0).getName());

        // BasePlugin needing AppPlugin would close the loop App, Core, Base, App.
        assertThrows(CyclicalPluginDependencyException.class,
                () -> graph.addDependencies("BasePlugin", asList("AppPlugin")));
        // AppPlugin is already declared, so a second declaration is refused even with no
        // dependencies.
        assertThrows(PluginDependencyDuplicationException.class,
                () -> graph.addDependencies("AppPlugin", emptyList()));
        // A plugin naming itself is refused as invalid, not as a cycle.
        assertThrows(InvalidPluginDependencyException.class,
                () -> graph.addDependencies("LonePlugin", asList("LonePlugin")));
    }
}
