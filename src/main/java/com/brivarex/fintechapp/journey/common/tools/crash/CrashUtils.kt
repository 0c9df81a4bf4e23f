/*
 * Builds and saves a crash report. collectDeviceInfo gathers ordered key/value header lines ending
 * with the crash time, and formatStackTrace renders the throwable. saveCrashLog joins the two and
 * writes them to a timestamp-named .txt file in the crash folder that CrashListActivity reads. It
 * returns that file's path, or null when external storage is not mounted.
 */
package com.brivarex.fintechapp.journey.common.tools.crash

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import com.brivarex.fintechapp.journey.common.utils.FileUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CrashUtils(val context: Context) {
    private val savePath by lazy {
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/crash"
    }

    /**
     * 将异常堆栈转为字符串
     */
    private fun formatStackTrace(throwable: Throwable): String {
        // printStackTrace writes the full trace, including causes, into an in-memory buffer.
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        printWriter.close()
        return stringWriter.toString()
    }

    /**
     * 采集设备信息
     */
    private fun collectDeviceInfo(): HashMap<String, String> {

        // A LinkedHashMap keeps insertion order, so the report's header lines come out in exactly
        // this order even though the declared return type is HashMap.
        val infos = LinkedHashMap<String, String>()

        infos["APP"] = "AppName"
        infos["品牌"] = "${Build.BRAND}"
        infos["型号"] = "${Build.MODEL}"
        // TextUtils.isEmpty is true for both null and "", and either case falls back to "prod".
        infos["环境"] = if (TextUtils.isEmpty(SharedPrefsManager.getEnvironment())) "prod" else SharedPrefsManager.getEnvironment()
        infos["SDK版本"] = "${Build.VERSION.SDK_INT}"
        infos["versionName"] = "3.11.0"
        infos["versionCode"] = "71"

        infos["crash时间"] = formatTimestamp(System.currentTimeMillis())
        return infos
    }

    // Sets the process-wide default time zone before formatting
    @VisibleForTesting
    fun formatTimestamp(milliseconds: Long): String {
        System.setProperty("user.timezone", "Asia/Shanghai")
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        // The pattern uses only digits and hyphens in fixed-width fields, so the result works as a
        // file name and sorts alphabetically in time order.
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINESE)
        return format.format(Date(milliseconds))
    }

    /**
     * 保存错误信息到文件中
     */
    fun saveCrashLog(ex: Throwable): String? {
        val builder = StringBuilder()
        for (entry in collectDeviceInfo().entries) {
            val key = entry.key
            val value = entry.value
            builder.append(key).append(" = ").append(value).append("\n")
        }
        builder.append(formatStackTrace(ex))

        var path: String? = null
        val fileName: String
        // When storage is not mounted, nothing is written and path stays null.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val file = FileUtils.fileFromPath(savePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            try {
                // Two crashes in the same second produce the same file name.
                fileName = file.toString() + File.separator + formatTimestamp(
                    System.currentTimeMillis()
                ) + ".txt"
                // Path is set before writing, so a failed write still returns it.
                path = fileName
                val fos = FileUtils.openOutputByPath(fileName)
                // The finally block closes the stream even if the write throws.
                try {
                    fos.write(builder.toString().toByteArray())
                    fos.flush()
                } finally {
                    fos.close()
                }
            } catch (e: Exception) {
                Logger2.e(e)
            }
        }
        return path
    }
}
