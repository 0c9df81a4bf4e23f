/*
 * Lists the event names the plugin matches; onReceive compares message names against
 * LaunchPinnaclePlugin.name.
 */
package com.brivarex.fintechapp.pinnacleplugin.demo

internal enum class PinnaclePluginEvents {
    LaunchPinnaclePlugin
}
