/*
 * Unchecked exception type built from a message string alone, no cause.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class MessageMultiRecipientException(message: String) : RuntimeException(message)
