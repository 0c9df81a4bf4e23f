/*
 * Thin wrappers over java.io that build File objects, open output streams, delete a single file or
 * a whole directory tree, and read a file fully into memory. deleteDirectory and deleteFile call
 * each other to walk the tree depth-first. readAllBytes logs read failures through Logger2 and
 * returns null instead of throwing, but opening the input file can still throw to the caller.
 */
package com.brivarex.fintechapp.journey.common.utils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * File / Stream 工具。
 */
object FileUtils {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: FileUtils
        get() = this


    fun newByteStream(): ByteArrayOutputStream = ByteArrayOutputStream()

    /**
     * Deletes every child before the directory itself, because File.delete only removes empty
     * directories. The loop stops at the first child that fails, and false is returned without
     * touching dirFile. A path that is missing or is not a directory also yields false.
     */
    fun deleteDirectory(dirFile: File): Boolean {
        if (!(dirFile.exists() && dirFile.isDirectory)) {
            return false
        }

        var success = true
        // listFiles returns null when the directory cannot be read, which is reported as failure.
        val files: Array<File> = dirFile.listFiles() ?: return false
        val length: Int = files.size
        for (i in 0 until length) {
            if (files[i].isFile) {
                val file = files[i]
                success = deleteFile(file)
                if (!success) {
                    break
                }
            } else {
                val file = files[i]
                success = deleteDirectory(file)
                if (!success) {
                    break
                }
            }
        }
        if (!success) {
            return false
        }
        return dirFile.delete()
    }

    /**
     * Short-circuits, so a directory or a missing path returns false without delete being called.
     */
    fun deleteFile(filePath: File): Boolean = filePath.isFile && filePath.exists() && filePath.delete()

    fun childFile(file: File?, path: String): File = File(file, path)

    fun fileFromPath(path: String): File = File(path)

    @Throws(FileNotFoundException::class)
    fun openOutput(file: File): FileOutputStream {
        return FileOutputStream(file)
    }

    @Throws(FileNotFoundException::class)
    fun openOutputByPath(fileName: String): FileOutputStream {
        return FileOutputStream(fileName)
    }

    fun readAllBytes(path: String): ByteArray? {
        // Opened before the try, so a missing file throws FileNotFoundException to the caller
        // rather than returning null.
        val inStream = FileInputStream(path)
        val outStream: ByteArrayOutputStream = newByteStream()
        return try {
            var data: Int
            // Copies one byte per read call until read returns -1 at end of stream.
            while (inStream.read().also { data = it } != -1) {
                outStream.write(data)
            }
            outStream.toByteArray()
        } catch (e: Exception) {
            Logger2.logException(e)
            null
        } finally {
            try {
                inStream.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }
            try {
                outStream.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }
        }
    }
}
