/*
 * Resolves app storage folders and creates each one on first lookup. image and pdf live under the
 * app's external cache, Fintech sits under the shared Downloads folder, and getDownloadsDir uses
 * the app-specific Downloads folder.
 */
package com.brivarex.fintechapp.journey.common.manager

import android.os.Environment
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import java.io.File

object StorageDirectories {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: StorageDirectories
        get() = this


    private fun getExternalCacheDirPath(): String? {
        val cacheDir = MainApplication.getInstance().externalCacheDir
        return cacheDir?.absolutePath
    }

    fun getImageDir(): File {
        // When no external cache exists the parent is null, so the path becomes the relative name
        // image.
        val imageDir = File(getExternalCacheDirPath(), "image")
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        return imageDir
    }

    fun getPdfDir(): File {
        val pdfDir = File(getExternalCacheDirPath(), "pdf")
        if (!pdfDir.exists()) {
            pdfDir.mkdirs()
        }
        return pdfDir
    }

    fun getDownloadsFintechDir(): File {
        val root = Environment.getExternalStorageDirectory()
        val downloadPath = Environment.DIRECTORY_DOWNLOADS + File.separator + "Fintech"
        val dir = File(root, downloadPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Returns null when the app-specific external folder is unavailable, and skips creation in
     * that case.
     */
    fun getDownloadsDir(): File? {
        val directory = MainApplication.getInstance()
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (directory != null && !directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

}
