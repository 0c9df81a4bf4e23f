package com.brivarex.mobilebanking.platformhub.microkernel.models

/**
 * One entry of the asset plugin-registration.json: a plugin name and the versions (uuids) it may
 * run with.
 */
data class RegisteredPlugin(val pluginName: String, val versions: List<PluginVersion>)
