/*
 * Streams a Retrofit response body into a PDF file and reports progress, completion or failure
 * through registered callbacks. The two cold flows, pdfFlow and externalPdfFlow, run the same copy
 * loop and differ only in the target directory taken from StorageDirectories. Each flow emits a
 * Progress after every chunk it writes, then a single Success carrying the file, or an Error if a
 * step throws. Callers register callbacks with error, process and success, then call
 * startDownloadPdf or startDownloadExternalPdf. These run the flow on Dispatchers.IO and pass each
 * state to the matching callback on the given context.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadBuild(val response: Response<ResponseBody>) {
    /**
     * Supplies the file name; when it yields null, as this lambda does, the name becomes the
     * current epoch milliseconds plus .pdf.
     */
    val fileNameProvider: () -> String? = { null }
    val pdfFlow: Flow<DownloadState> = flow {
        // Records each stream as it opens, so the catch block closes exactly the streams opened
        // before the failing step.
        val openStreams = mutableListOf<Closeable>()
        try {
            // A null body leaves nothing to save; throwing here sends that case to the Error state
            // instead of writing an empty file.
            val body = response.body() ?: throw RuntimeException("下载出错")
            val fileSize = body.contentLength()
            val ins = body.byteStream()
            openStreams += ins
            val fileName = fileNameProvider() ?: (System.currentTimeMillis().toString() + ".pdf")
            val file = File(StorageDirectories.getPdfDir(), fileName)
            // FileOutputStream creates the file, or truncates an existing file with the same name.
            val fileOutputStream = FileOutputStream(file)
            openStreams += fileOutputStream
            val data = ByteArray(8192)
            var total: Int
            var progress: Int
            val bis = BufferedInputStream(ins, 8192)
            total = 0
            // read returns the number of bytes placed in data, up to 8192, or -1 at end of stream,
            // which ends the loop; only that count is written, so a short final chunk never copies
            // stale bytes from the previous read.
            progress = bis.read(data, 0, 8192)
            while (progress != -1) {
                fileOutputStream.write(data, 0, progress)
                total += progress
                // contentLength() is -1 when the length is unknown, and the fraction is then 0.
                // With a known length, 4096 of 16384 bytes gives 0.25.
                val process = if (fileSize > 0) total.toFloat() / fileSize else 0f
                // One Progress is emitted per chunk, so a 20000-byte body read as 8192, 8192 and
                // 3616 bytes reports totals of 8192, 16384 and 20000.
                emit(DownloadState.Progress(total.toLong(), fileSize, process))
                progress = bis.read(data, 0, 8192)
            }
            // 下载成功
            emit(DownloadState.Success(file))
            try {
                bis.close()
                fileOutputStream.close()
                ins.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }
        } catch (e: Exception) {
            // runCatching keeps one failed close from skipping the remaining streams.
            openStreams.forEach { runCatching { it.close() } }
            emit(DownloadState.Error(e))
        }
    }

    val externalPdfFlow: Flow<DownloadState> = flow {
        val openStreams = mutableListOf<Closeable>()
        try {
            val body = response.body() ?: throw RuntimeException("下载出错")
            val fileSize = body.contentLength()
            val ins = body.byteStream()
            openStreams += ins
            val fileName = fileNameProvider() ?: (System.currentTimeMillis().toString() + ".pdf")
            // Same copy as pdfFlow, except that the file is written to the directory returned by
            // getDownloadsFintechDir.
            val file = File(StorageDirectories.getDownloadsFintechDir(), fileName)
            val fileOutputStream = FileOutputStream(file)
            openStreams += fileOutputStream
            val data = ByteArray(8192)
            var total: Int
            var progress: Int
            val bis = BufferedInputStream(ins, 8192)
            total = 0
            progress = bis.read(data, 0, 8192)
            while (progress != -1) {
                fileOutputStream.write(data, 0, progress)
                total += progress
                val process = if (fileSize > 0) total.toFloat() / fileSize else 0f
                emit(DownloadState.Progress(total.toLong(), fileSize, process))
                progress = bis.read(data, 0, 8192)
            }
            // 下载成功
            emit(DownloadState.Success(file))
            try {
                bis.close()
                fileOutputStream.close()
                ins.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }
        } catch (e: Exception) {
            openStreams.forEach { runCatching { it.close() } }
            emit(DownloadState.Error(e))
        }
    }
    /**
     * The handlers default to no-ops, so a download still runs when some of them are never
     * registered; each one is read at emission time, so it should be set before a start method is
     * called.
     */
    private var errorHandler: (Throwable) -> Unit = {}
    private var processHandler: (Long, Long, Float) -> Unit = { _, _, _ -> }
    private var successHandler: (File) -> Unit = {}

    fun error(error: (Throwable) -> Unit) {
        errorHandler = error
    }

    fun process(process: (Long, Long, Float) -> Unit) {
        processHandler = process
    }

    fun success(success: (File) -> Unit) {
        successHandler = success
    }

    suspend fun startDownloadExternalPdf(dispatchers: CoroutineContext = Dispatchers.Main) {
        withContext(dispatchers) {
            try {
                // flowOn moves the reading and writing onto Dispatchers.IO, while the when block
                // and the callbacks run on the dispatchers argument, Main by default.
                externalPdfFlow.flowOn(Dispatchers.IO)
                    .collect {
                        when (it) {
                            is DownloadState.Error -> {
                                errorHandler(it.throwable)
                            }

                            is DownloadState.Progress -> {
                                processHandler(it.currentLength, it.length, it.process)
                            }

                            is DownloadState.Success -> {
                                successHandler(it.file)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Any exception that escapes collection is logged and is also passed to
                // errorHandler.
                Logger2.logException(e)
                errorHandler(e)
            }
        }
    }
    /**
     * Same dispatch as startDownloadExternalPdf, but this method collects pdfFlow, which saves the
     * file into getPdfDir.
     */
    suspend fun startDownloadPdf(dispatchers: CoroutineContext = Dispatchers.Main) {
        withContext(dispatchers) {
            try {
                pdfFlow.flowOn(Dispatchers.IO)
                    .collect {
                        when (it) {
                            is DownloadState.Error -> {
                                errorHandler(it.throwable)
                            }

                            is DownloadState.Progress -> {
                                processHandler(it.currentLength, it.length, it.process)
                            }

                            is DownloadState.Success -> {
                                successHandler(it.file)
                            }
                        }
                    }
            } catch (e: Exception) {
                Logger2.logException(e)
                errorHandler(e)
            }
        }
    }
}
