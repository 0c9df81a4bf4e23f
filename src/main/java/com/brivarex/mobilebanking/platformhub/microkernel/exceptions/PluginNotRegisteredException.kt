/*
 * Thrown by PolicyUUIDChecker when the name and UUID registration check fails.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class PluginNotRegisteredException(message: String) : RuntimeException(message)
