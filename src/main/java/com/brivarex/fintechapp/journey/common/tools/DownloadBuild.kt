/*
 * Copies a Retrofit response body into either a caller-supplied content Uri or a file in the app's
 * external downloads folder, describing progress and outcome as DownloadEvent values. Each flow is
 * cold, so nothing is read until it is collected, and then the body is streamed in 8192-byte
 * chunks with a Progress event after each chunk. The stream ends with one Success event carrying
 * the destination Uri, or with an Error event when anything throws. startDownloadPdf collects
 * pdfFlow on the IO dispatcher and forwards each event, on Main, to whichever handlers error,
 * process and success registered beforehand.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadBuild(val response: Response<ResponseBody>) {
    /**
     * The application context supplies the content resolver for Uri output and the external files
     * directory for the file fallback.
     */
    private val context: Context = MainApplication.getInstance()

    /**
     * 文件 Uri 指定，如果不为 null，将拷贝到指定 URI
     */
    var uriProvider: () -> Uri? = { null }
        /**
         * Only this class can reassign it, and it never does, so the default returns null and
         * output goes to the file fallback.
         */
        private set

    /**
     * 外部存储中的文件名称，不为 null，将拷贝到下载目录中
     */
    var fileNameProvider: () -> String? = { null }
        private set

    /**
     * Same pipeline as pdfFlow, except the fallback file name takes its extension from the
     * response MIME type and the streams are closed only after a normal finish.
     */
    private val flow: Flow<DownloadEvent> = flow {
        try {
            val it = response.body()
            it?.apply {
                val total = contentLength()
                val mimeType = contentType()?.toString()
                val inputStream = byteStream()
                val outUri = uriProvider()
                var outputStream: OutputStream? = null
                var file: File? = null
                if (outUri != null) {
                    val cr = context.contentResolver
                    outputStream = cr.openOutputStream(outUri)
                }
                // Fall back to the app's download directory when no Uri stream is available
                if (outputStream == null) {
                    // With no provided name, the name is the current epoch milliseconds plus the
                    // MIME-mapped extension, so a body typed application/pdf is saved as
                    // <millis>.pdf.
                    val fileName = fileNameProvider()
                        ?: "${System.currentTimeMillis()}.${
                            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                        }"
                    file = File(
                        "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}$fileName"
                    )
                    outputStream = FileOutputStream(file)
                }

                val input = BufferedInputStream(inputStream, 8192)
                val data = ByteArray(8192)
                var count: Int
                var progressCount = 0
                // read returns -1 at end of stream; `also` stores each chunk's byte count so the
                // write below copies only that many bytes.
                while (input.read(data, 0, 8192).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                    progressCount += count
                    // Example: with total 49152, the third full chunk reports bytes 24576 and
                    // progress 0.5.
                    emit(
                        DownloadEvent.Progress(
                            bytes = progressCount.toLong(),
                            total = total,
                            progress = progressCount.div(total.toFloat())
                        )
                    )
                }

                // A Uri that was given wins even if opening it failed and the file was used
                // instead.
                if (outUri != null) {
                    emit(DownloadEvent.Success(outUri))
                } else if (file != null) {
                    emit(DownloadEvent.Success(Uri.fromFile(file)))
                }

                // These closes are reached only when the loop finishes; a read or write exception
                // skips straight to the outer catch.
                try {
                    input.close()
                    outputStream.close()
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } ?: throw RuntimeException("下载出错")
        } catch (e: Exception) {
            emit(DownloadEvent.Error(e))
        }
    }

    /**
     * Handlers default to no-ops, so an event type with nothing registered is simply dropped.
     */
    private var processHandler: (bytes: Long, total: Long, progress: Float) -> Unit =
        { _: Long, _: Long, _: Float -> }
    private var errorHandler: (error: Throwable) -> Unit = {}
    private var successHandler: (uri: Uri) -> Unit = {}

    /**
     * Handlers are read at each event, so they must be registered before startDownloadPdf for
     * early events to reach them.
     */
    fun error(error: (Throwable) -> Unit) {
        errorHandler = error
    }

    fun process(process: (Long, Long, Float) -> Unit) {
        processHandler = process
    }

    fun success(success: (Uri) -> Unit) {
        successHandler = success
    }

    val pdfFlow: Flow<DownloadEvent> = flow {
        try {
            val it = response.body()
            it?.apply {
                val total = contentLength()
                contentType()?.toString()
                val inputStream = byteStream()
                val outUri = uriProvider()
                var outputStream: OutputStream? = null
                var file: File? = null
                if (outUri != null) {
                    val cr = context.contentResolver
                    outputStream = cr.openOutputStream(outUri)
                }
                // Fall back to the app's download directory when no Uri stream is available
                if (outputStream == null) {
                    // Without a provided name the file is always <millis>.pdf, whatever the
                    // content type says.
                    val fileName = fileNameProvider() ?: "${System.currentTimeMillis()}.pdf"
                    file = File(
                        "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}$fileName"
                    )
                    outputStream = FileOutputStream(file)
                }

                val input = BufferedInputStream(inputStream, 8192)
                // The finally block closes all three streams before the outer catch emits Error,
                // whether copying succeeded or threw.
                try {
                    val data = ByteArray(8192)
                    var count: Int
                    var progressCount = 0
                    while (input.read(data, 0, 8192).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                        progressCount += count
                        emit(
                            DownloadEvent.Progress(
                                bytes = progressCount.toLong(),
                                total = total,
                                progress = if (total > 0) progressCount.div(total.toFloat()) else 0f
                            )
                        )
                    }

                    if (file == null && outUri != null) {
                        emit(DownloadEvent.Success(outUri))
                    } else if (file != null) {
                        emit(DownloadEvent.Success(Uri.fromFile(file)))
                    }
                } finally {
                    try {
                        input.close()
                        outputStream.close()
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } ?: throw RuntimeException("下载出错")
        } catch (e: Exception) {
            emit(DownloadEvent.Error(e))
        }
    }

    /**
     * flowOn moves the reading and writing onto IO, while this collect runs under Main, so every
     * handler is invoked on the main thread.
     */
    suspend fun startDownloadPdf(): Unit = withContext(Dispatchers.Main) {
        pdfFlow.flowOn(Dispatchers.IO)
            .collect {
                when (it) {
                    is DownloadEvent.Success -> successHandler(it.uri)
                    is DownloadEvent.Error -> errorHandler(it.error)
                    is DownloadEvent.Progress -> processHandler(it.bytes, it.total, it.progress)
                }
            }
    }
}
