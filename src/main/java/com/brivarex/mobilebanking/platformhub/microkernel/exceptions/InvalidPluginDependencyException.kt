/*
 * Unchecked exception carrying only a message string, with no cause.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class InvalidPluginDependencyException(message: String) : RuntimeException(message)
