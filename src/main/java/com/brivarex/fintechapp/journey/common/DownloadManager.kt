/*
 * Streams a URL's body into a file as a cold Flow of download states. Each collection builds its
 * own OkHttpClient and runs the blocking call, and flowOn moves that work onto the IO dispatcher.
 * Bytes are copied in 8192-byte chunks, with coarse Progress percentages and then Done. Any
 * exception, including a non-2xx response, reaches catch, which deletes the file and emits Error.
 */
package com.brivarex.fintechapp.journey.common

import com.brivarex.fintechapp.journey.common.bean.DownLoadStatus
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: DownloadManager
        get() = this


    fun start(
        url: String,
        file: File
    ): Flow<DownLoadStatus> = flow {
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        // use closes the response, and with it the body stream, even when the copy throws.
        client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException(response.toString())

        response.body?.let { body ->
            val total = body.contentLength()
            file.outputStream().use { output ->
                body.byteStream().apply {
                    val buffer = ByteArray(8192)
                    var bytesRead = read(buffer)
                    var progress = 0L
                    var lastEmitPercent = 0L
                    while (bytesRead >= 0) {
                        output.write(buffer, 0, bytesRead)
                        progress += bytesRead
                        bytesRead = read(buffer)
                        // Percent is taken over bytes written so far: with total 1000, reaching 70
                        // bytes gives 7, which is emitted because 7 - 0 > 5, and the next emission
                        // then needs more than 12.
                        val percent = progress * 100 / total
                        // Only report progress in steps larger than 5%
                        if (percent - lastEmitPercent > 5) {
                            delay(100L)
                            emit(DownLoadStatus.Progress(percent.toInt()))
                            lastEmitPercent = percent
                        }
                    }
                }
            }
        }
        }
        // When the body is null nothing is written, yet Done is still emitted.
        emit(DownLoadStatus.Done(file))
    }.catch {
        file.delete()
        emit(DownLoadStatus.Error(it))
    }.flowOn(Dispatchers.IO)
}
