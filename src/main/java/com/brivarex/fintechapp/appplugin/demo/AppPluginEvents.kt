/*
 * Declares the two launch events as plain enum constants carrying no data.
 */
package com.brivarex.fintechapp.appplugin.demo

enum class AppPluginEvents {
    LaunchAppPlugin,
    LaunchPinnaclePlugin
}
