/*
 * RuntimeException subclass with just a message; it adds no state.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class MessageSubscribedAndPublishedException(message: String) : RuntimeException(message)
