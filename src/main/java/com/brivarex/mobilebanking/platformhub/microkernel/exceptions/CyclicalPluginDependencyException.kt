/*
 * Unchecked RuntimeException subclass that carries only a message, with no cause.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class CyclicalPluginDependencyException(message: String) : RuntimeException(message)
