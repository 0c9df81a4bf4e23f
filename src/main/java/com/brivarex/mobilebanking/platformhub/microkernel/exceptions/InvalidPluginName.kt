/*
 * Message-only RuntimeException subclass; no cause or extra fields are kept.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class InvalidPluginName(message: String) : RuntimeException(message)
