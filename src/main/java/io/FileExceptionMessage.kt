/*
 * Formats a file error message as the file path, then " -> other" if given, then ": reason" if
 * given, e.g. "a -> b: exists".
 */
package io

import java.io.File

internal fun File.exceptionMessage(other: File?, reason: String?): String {
    val self = this
    return buildMessage(self, other, reason)
}

private fun buildMessage(self: File, other: File?, reason: String?): String {
    val result = StringBuilder(self.toString())
    if (other != null) {
        result.append(" -> $other")
    }
    if (reason != null) {
        result.append(": $reason")
    }
    return result.toString()
}
