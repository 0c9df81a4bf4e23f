/*
 * Immutable value pairing a version string with a UUID; equality compares both.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.models

data class PluginVersion(val version: String, val uuid: String)
