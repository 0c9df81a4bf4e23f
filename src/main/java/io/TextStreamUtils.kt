package io

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Copies characters from this reader to the given writer [out], and returns the number of characters copied.
 *
 * @param bufferSize the size of the buffer used to read and write data
 */
public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buffer = CharArray(bufferSize)
    // A Long total, so inputs beyond Int.MAX_VALUE characters do not overflow the count.
    var charsCopied = 0L
    var chars = read(buffer)
    // A negative count means end of input.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

/** Reads this reader completely into a string. */
public fun Reader.readText(): String {
    val sb = StringWriter()
    copyTo(sb)
    return sb.toString()
}
