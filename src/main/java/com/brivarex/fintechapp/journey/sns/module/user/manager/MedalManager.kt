/*
 * Keeps a local, unzipped copy of the medal icon archive and draws medal icons from it.
 * downloadMedals checks a version flag in SharedPrefsManager and whether the extracted folder
 * exists. If a refresh is needed, it reuses a leftover zip or downloads one through
 * FileDownloadManager, and MedalDownloadCallback unzips the result and reports back. The display
 * methods build a code from an achievement type and level, turn it into a PNG path inside that
 * folder and load it into an ImageView with a grayscale setting. The shared isDownloading flag
 * makes overlapping requests fail at once.
 */
package com.brivarex.fintechapp.journey.sns.module.user.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.util.ZipUtil
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.net.manager.FileDownloadManager
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import java.io.File

object MedalManager {

    /**
     * Root under the app's internal files directory, resolved on first use, so AppContextHolder
     * must already hold a context by then.
     */
    private val fileDir by lazy {
        val baseDir = AppContextHolder.getContext().getFilesDir().absolutePath
        "$baseDir/resources/medals/"
    }

    private val medalsDir by lazy {
        // The extraction folder is named by SignUtils.md5 of the archive URL, and the zip is kept
        // beside it at the same path plus ".zip".
        fileDir + SignUtils.md5("https://static.example/medal.zip", 2)
    }

    /**
     * Set when a refresh starts and cleared only after a local unzip succeeds or when
     * MedalDownloadCallback finishes either way.
     */
    private var isDownloading = false

    fun downloadMedals(callback: FileDownloadManager.DownloadCallback? = null) {
        // A second call during an active refresh gets onFailure with a null message at once and
        // does not wait for the first.
        if (isDownloading) {
            callback?.onFailure("https://static.example/medal.zip", null)
            return
        }
        // Refreshes when the stored flag marks the medals as outdated or the folder is missing;
        // otherwise the existing folder is reported as ready without any work.
        if (SharedPrefsManager.isAppVersionMedalDownloadOutdated() || !File(medalsDir).exists()) {
            isDownloading = true
            val srcDir = File(medalsDir)
            if (srcDir.exists()) {
                // Old icons are removed first so a previous or partial extraction cannot mix with
                // the new files.
                srcDir.deleteRecursively()
            }
            val file = File("$medalsDir.zip")
            // A zip left by an earlier download is unzipped directly, skipping the network.
            if (file.exists()) {
                try {
                    // 存在下载到本地的文件，直接解压，然后删除zip文件
                    ZipUtil.unzip(file.absolutePath, medalsDir)
                    SharedPrefsManager.setAppVersionMedalDownload()
                    file.deleteRecursively()
                    callback?.onSuccess("https://static.example/medal.zip", medalsDir)
                    isDownloading = false
                } catch (e: Throwable) {
                    Logger2.logThrowable(e)
                    file.deleteRecursively()
                    FileDownloadManager
                        .downloadFile(
                            "https://static.example/medal.zip",
                            file.absolutePath,
                            MedalDownloadCallback(callback)
                        )
                }
            } else {
                FileDownloadManager
                    .downloadFile(
                        "https://static.example/medal.zip",
                        file.absolutePath,
                        MedalDownloadCallback(callback)
                    )
            }
            return
        }
        callback?.onSuccess("https://static.example/medal.zip", medalsDir)
    }

    /**
     * Returns the lit icon for a code as a Bitmap, or null when decoding yields nothing or throws.
     */
    fun loadBitmap(code: String): Bitmap? {
        val iconPath = buildIconPath(code, true)
        try {
            return BitmapFactory.decodeFile(iconPath)
        } catch (e: Throwable) {
            Logger2.logThrowable(e)
        }
        return null
    }

    fun displayMedal(imageView: ImageView, type: Int, level: Int, lightUp: Boolean) {
        displayMedalByCode(imageView, buildLevelCode(type, level), lightUp)
    }

    /**
     * Lit icons, and unlit icons whose file exists, load as they are with grayscale factor 1; when
     * the unlit file is missing, the lit file is loaded with factor 0 instead.
     */
    fun displayMedalByCode(imageView: ImageView, code: String, lightUp: Boolean) {
        val iconPath = buildIconPath(code, lightUp)
        // A: lightUp = true 亮图
        // B: lightUp = false 未点亮图，文件存在
        // C: lightUp = false 未点亮图，文件不存在
        when {
            lightUp -> { // A
                GrayscaleHelper.getInstance()?.setGrayscale(imageView, 1f)
                imageView.loadImage(iconPath, R.color.transparent, R.drawable.icon_medal_placeholder)
            }
            File(iconPath).exists() -> { // B
                GrayscaleHelper.getInstance()?.setGrayscale(imageView, 1f)
                imageView.loadImage(iconPath, R.color.transparent, R.drawable.icon_medal_placeholder)
            }
            else -> { // C
                val lightIconPath = buildIconPath(code, true)
                GrayscaleHelper.getInstance()?.setGrayscale(imageView, 0f)
                imageView.loadImage(lightIconPath, R.color.transparent, R.drawable.icon_medal_placeholder)
            }
        }
    }

    fun displayMedalLevel(imageView: ImageView, type: Int, level: Int, lightUp: Boolean) {
        displayMedalByCode(imageView, buildLevelIconCode(type, level), lightUp)
    }

    /**
     * Example: code "tzcjlv3" with lightUp false gives medalsDir + "/TZCJLV3F.png", and lit icons
     * drop the trailing F.
     */
    private fun buildIconPath(code: String, lightUp: Boolean) = "${this.medalsDir}/${code.uppercase()}${if (lightUp) "" else "F"}.png"

    /**
     * Picks a prefix by AchieveTypeEnum ordinal and appends the level, so HEALTH with level 3
     * gives "TZCJLV3"; an unknown type falls back to the BUSINESS prefix.
     */
    private fun buildLevelCode(type: Int, level: Int) = "${
        when (type) {
            AchieveTypeEnum.BUSINESS.ordinal -> "CSCJLV"
            AchieveTypeEnum.HEALTH.ordinal -> "TZCJLV"
            AchieveTypeEnum.INSURANCE.ordinal -> "BXCJLV"
            AchieveTypeEnum.TREASURE.ordinal -> "CFCJLV"
            AchieveTypeEnum.PINNACLE.ordinal -> "YBCJLV"
            else -> "CSCJLV"
        }
    }$level"

    /**
     * Gives the same string as buildLevelCode for the same type and level.
     */
    private fun buildLevelIconCode(type: Int, level: Int) = "${
        when (type) {
            AchieveTypeEnum.BUSINESS.ordinal -> "CSCJLV"
            AchieveTypeEnum.HEALTH.ordinal -> "TZCJLV"
            AchieveTypeEnum.INSURANCE.ordinal -> "BXCJLV"
            AchieveTypeEnum.TREASURE.ordinal -> "CFCJLV"
            AchieveTypeEnum.PINNACLE.ordinal -> "YBCJLV"
            else -> "CSCJLV"
        }
    }$level"

    /**
     * After a finished download it unzips into medalsDir, sets the version flag, deletes the zip
     * and forwards success; any error along the way is forwarded as onFailure with the exception
     * message.
     */
    class MedalDownloadCallback(private var callback: FileDownloadManager.DownloadCallback?) : FileDownloadManager.DownloadCallback {
        override fun onSuccess(url: String, localFile: String) {
            try {
                // 解压
                ZipUtil.unzip(localFile, medalsDir)
                SharedPrefsManager.setAppVersionMedalDownload()
                // 删除zip文件
                File(localFile).deleteRecursively()
                callback?.onSuccess(url, medalsDir)
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
                callback?.onFailure(url, e.message)
            }
            // Cleared after either outcome so a later call can start a new refresh.
            isDownloading = false
        }

        override fun onFailure(url: String, message: String?) {
            callback?.onFailure(url, message)
            isDownloading = false
        }
    }
}
