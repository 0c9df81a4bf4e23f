/*
 * RuntimeException subclass constructed from a message string alone.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class UnauthorizedMessageException(message: String) : RuntimeException(message)
