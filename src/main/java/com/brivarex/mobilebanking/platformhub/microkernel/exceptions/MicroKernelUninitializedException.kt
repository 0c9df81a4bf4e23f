/*
 * Unchecked exception that wraps a message string and nothing else.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.exceptions

class MicroKernelUninitializedException(message: String) : RuntimeException(message)
