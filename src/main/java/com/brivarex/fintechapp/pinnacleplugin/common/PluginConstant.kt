/*
 * Holds the policy asset file name read by the plugin and a plugin name string.
 */
package com.brivarex.fintechapp.pinnacleplugin.common

internal object PluginConstant {
    const val PINNACLE_PLUGIN_POLICY_FILE_NAME = "pinnacle-plugin-policy.json"
    const val PINNACLE_APP_PLUGIN = "PinnacleAppPlugin"
}
