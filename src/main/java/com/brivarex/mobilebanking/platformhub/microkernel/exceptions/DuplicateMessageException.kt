/*
 * Unchecked exception type that holds just a message string, no cause.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class DuplicateMessageException(message: String) : RuntimeException(message)
