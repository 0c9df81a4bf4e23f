package io

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies bytes from this input stream to the given output stream [out], and returns the count of bytes copied.
 *
 * @param bufferSize the size of the buffer used to read and write data
 */
public fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    // The buffer is allocated once and reused for every read.
    val buffer = ByteArray(bufferSize)
    var bytesCopied = 0L
    var bytes = read(buffer)
    // A negative count means end of stream; a read of zero bytes writes nothing and the loop
    // continues.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/** Reads this stream completely into a byte array. */
public fun InputStream.readBytes(): ByteArray {
    // available() is only an estimate, so it just presizes the buffer, never below
    // DEFAULT_BUFFER_SIZE.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
