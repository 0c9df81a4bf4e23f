/*
 * RuntimeException subclass taking a message; callers need not declare or catch it.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class InvalidMessageName(message: String) : RuntimeException(message)
