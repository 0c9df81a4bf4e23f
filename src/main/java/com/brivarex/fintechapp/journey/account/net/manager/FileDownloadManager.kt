/*
 * Downloads a URL through FileDownloadApi and saves the body at a local path, reporting through
 * DownloadCallback. The request is enqueued asynchronously. A successful, non-empty response is
 * copied on an IO coroutine into "<localPath>.bak". The existing target is then deleted and
 * replaced by renaming the temp file. Network errors, non-success responses, empty bodies and copy
 * exceptions all end in onFailure.
 */
package com.brivarex.fintechapp.journey.account.net.manager

import androidx.annotation.MainThread
import api2.FileDownloadApi
import app.network2.DefaultApiClient
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * 文件下载相关
 */
object FileDownloadManager {
    /**
     * The service is created on the first getService() call and reused after that.
     */
    private val serviceLazy = lazy { DefaultApiClient.getInstance().createService(FileDownloadApi::class.java) }
    private fun getService(): FileDownloadApi {
        return serviceLazy.value
    }

    fun downloadFile(url: String,
                     localPath: String,
                     callback: DownloadCallback?
                     ) {
        val service = getService()
        service.run {
            val call = this.downloadFile(url)
            call.enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback?.onFailure(url, t.message)
                }
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // A missing body counts as length 0. OkHttp reports an unknown length as
                        // -1, so such responses still proceed to the copy.
                        val contentLength = response.body()?.contentLength() ?: 0L
                        if (contentLength == 0L) {
                            // Closes the body before the early return, because the copy coroutine
                            // will never consume it.
                            response.body()?.close()
                            callback?.onFailure(url, "找不到源文件")
                            return
                        }
                        // GlobalScope is not tied to any lifecycle, so the callback can still fire
                        // after the caller has gone away.
                        GlobalScope.launch {
                            withContext(Dispatchers.IO) {
                                var inputStream:InputStream? = null
                                var outStream:FileOutputStream? = null
                                try {
                                    // download into a temporary file first, then replace the target
                                    val tempFile = File("$localPath.bak")
                                    val buffer = ByteArray(4096)
                                    inputStream = response.body()!!.byteStream()
                                    // Removes a leftover temp file from an earlier attempt so the
                                    // copy starts from an empty file.
                                    if (tempFile.exists()) {
                                        tempFile.delete()
                                    }
                                    if (!tempFile.parentFile.exists()) {
                                        tempFile.parentFile.mkdirs()
                                    }
                                    tempFile.createNewFile()
                                    outStream = FileOutputStream(tempFile)
                                    var size = 0
                                    // read() returns -1 at end of stream, which ends the loop.
                                    while (inputStream.read(buffer).also { size = it } > 0) {
                                        outStream.write(buffer, 0, size)
                                    }
                                    outStream.flush()
                                    val destFile = File(localPath)
                                    // The old target is deleted first so the renamed temp file
                                    // takes its place.
                                    if (destFile.exists()) {
                                        destFile.delete()
                                    }
                                    tempFile.renameTo(destFile)
                                    withContext(Dispatchers.Main) {
                                        callback?.onSuccess(url, localPath)
                                    }
                                } catch (e: Exception) {
                                    Logger2.logException(e)
                                    withContext(Dispatchers.Main) {
                                        callback?.onFailure(url, e.message)
                                    }
                                } finally {
                                    try {
                                        inputStream?.close()
                                    } catch (ignore: IOException) {
                                    }
                                    try {
                                        outStream?.close()
                                    } catch (ignore: IOException) {
                                    }
                                }
                            }
                        }
                    } else {
                        callback?.onFailure(url, response.message())
                    }
                }
            })
        }
    }

    /**
     * The coroutine path switches to Dispatchers.Main explicitly before invoking either method.
     */
    interface DownloadCallback {
        @MainThread
        fun onSuccess(downloadUrl: String, localPath: String)
        @MainThread
        fun onFailure(downloadUrl: String, errMsg: String?)
    }
}
