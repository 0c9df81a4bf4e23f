/*
 * Downloads one URL to the app's downloads directory on a background thread and reports through
 * LiveDataBus and a completion callback. doInBackground reads the content length and posts it,
 * then streams the body to a file named after the URL's last path segment, publishing a percentage
 * after each chunk. filePath, fileName and totalSize are set in doInBackground and read afterwards
 * in onPostExecute on the main thread. Success is judged only by comparing the file's length with
 * the reported content length. On a match, block receives the path and name; otherwise a failure
 * toast and a failure event are posted.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.os.AsyncTask
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * block gets (filePath, fileName) only after a length-checked successful download.
 */
class FileDownloadTask(private val block: (String, String) -> Unit) :
    AsyncTask<String?, Int?, String?>() {
    private var filePath = ""
    private var fileName = ""
    /**
     * Stays -1 until doInBackground reads the content length. onPostExecute compares the file
     * length against it.
     */
    private var totalSize = -1

    override fun doInBackground(vararg params: String?): String? {
        var outPutStream: FileOutputStream? = null
        var inputStream: BufferedInputStream? = null

        try {
            val url = URL(params[0])
            val connection = url.openConnection() as HttpURLConnection
            // The connect timeout is 10 seconds. No read timeout is set.
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000
            InstrumentationCallbacks.requestAboutToBeSent(connection)
            try {
                // contentLength is -1 when the server sends no length. An IOException here is
                // reported to instrumentation and rethrown to the outer catch.
                totalSize = connection.contentLength
                InstrumentationCallbacks.requestHarvestable(connection)
            } catch (e: IOException) {
                InstrumentationCallbacks.networkError(connection, e)
                throw e
            }
            // The expected size is posted before any bytes are read, so observers learn it ahead
            // of the first progress event.
            LiveDataBus.instance.getOrCreateLiveData(
                "home_downloader_size",
                Int::class.java
            )
                .postValue(totalSize)

            inputStream = BufferedInputStream(InstrumentationCallbacks.getInputStream(connection))
            var bytes = 0L
            val buffer = ByteArray(4096)
            var length: Int
            // Takes the text after the last slash, e.g. a path ending in /files/app.apk gives
            // "app.apk".
            fileName = url.toString().substringAfterLast("/")
            val dir = StorageDirectories.getDownloadsDir()
            filePath = (dir.toString() + File.separator + fileName)
            val file = File(filePath)
            if (!file.exists()) {
                file.createNewFile()
            }
            // FileOutputStream truncates an existing file of the same name, so a new download
            // replaces the old content.
            outPutStream = FileOutputStream(file)

            while ((inputStream.read(buffer)).also { length = it } != -1) {
                bytes += length.toLong()
                // Percentage of the total read so far, e.g. 2048 bytes of 8192 gives 25.
                publishProgress((bytes * 100 / totalSize).toInt())
                outPutStream.write(buffer, 0, length)
                outPutStream.flush()
            }

            outPutStream.flush()
        } catch (e: IOException) {
            Logger2.logException(e)
        } finally {
            try {
                outPutStream?.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }

            try {
                inputStream?.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }
        }

        // Always returns null. onPostExecute relies on the fields instead of this value.
        return null
    }

    override fun onPostExecute(s: String?) {
        super.onPostExecute(s)
        val file = File(filePath)
        if (file.exists()) {
            // A file whose size differs from the reported length is treated as failed.
            if (file.length() == totalSize.toLong()) {
                block.invoke(filePath, fileName)
                return
            } else {
                ToastHelper.showToast(MainApplication.getInstance(), "下载失败")
            }
        } else {
            ToastHelper.showToast(MainApplication.getInstance(), "下载失败")
        }
        // Reached on both failure branches. The successful path returns early and never posts this
        // event.
        LiveDataBus.instance.getLiveData("home_downloader_failed")
            .postValue("")
    }

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
        // Only the first value is forwarded, as published by doInBackground.
        val progress = values[0]
        LiveDataBus.instance
            .getOrCreateLiveData("home_downloader_task_process", Int::class.java)
            .postValue(progress)
    }
}
