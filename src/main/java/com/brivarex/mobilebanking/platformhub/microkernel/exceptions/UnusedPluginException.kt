/*
 * Unchecked exception holding only a message; it has no other state.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class UnusedPluginException(message: String) : RuntimeException(message)
