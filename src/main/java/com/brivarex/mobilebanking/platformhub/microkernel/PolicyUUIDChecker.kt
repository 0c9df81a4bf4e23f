/*
 * Checks that a plugin's policy is registered: it finds the registration with the same plugin name
 * and requires that at least one of its versions has the policy's UUID, otherwise it throws
 * PluginNotRegisteredException.
 */
package com.brivarex.mobilebanking.platformhub.microkernel

import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.PluginNotRegisteredException
import com.brivarex.mobilebanking.platformhub.microkernel.models.RegisteredPlugin
import javax.inject.Inject

class PolicyUUIDChecker @Inject constructor() {

    fun crashIfPluginNotRegistered(pluginRegistrations: List<RegisteredPlugin>, plugin: Plugin) {
        val policy = plugin.policy
        val registeredPlugin = pluginRegistrations.find { it.pluginName == policy.name }
        val versions = registeredPlugin?.versions
        // Each entry holds the same result, whether any version's UUID matches. For example, UUIDs
        // [a, b] with policy UUID b give [true, true]. A missing name or no versions gives an
        // empty list, which counts as unregistered.
        val registeredVersion = versions?.map { versions.any { it.uuid == policy.uuid } } ?: emptyList()
        val isRegistered = registeredVersion.isNotEmpty()
                && !registeredVersion.contains(false)
        if (!isRegistered)
            throw PluginNotRegisteredException("plugin ${policy.name} not registered using a UUID!")
    }
}
