/*
 * Message-only unchecked exception, with no cause and no extra data.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class PluginDependencyDuplicationException(message: String) : RuntimeException(message)
