/*
 * String constants naming the plugin and its policy JSON file.
 */
package com.brivarex.fintechapp.appplugin.common

object AppPluginConstant {
    const val PINNACLE_PLUGIN = "PinnaclePlugin"
    const val APP_PLUGIN_POLICY_FILE_NAME = "app-plugin-policy.json"
}
