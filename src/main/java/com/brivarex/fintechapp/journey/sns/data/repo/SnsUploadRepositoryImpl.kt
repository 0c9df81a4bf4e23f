/*
 * Uploads an image by first compressing it with Luban where allowed, or keeping the source path if
 * that fails, then posting it as multipart form data through IdeaService. Both the compression and
 * the upload are passed to call with the IO dispatcher. isCompressible decides which paths Luban
 * may compress, and md5Name supplies the name of the compressed output file.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import android.content.Context
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.call
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsUploadFileResp
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import top.zibin.luban.Luban

class SnsUploadRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val ideaService: IdeaService
) : SnsUploadRepository {
    companion object {
        /**
         * Passed to Luban's ignoreBy, which leaves files below this size in kilobytes
         * uncompressed.
         */
        private const val COMPRESS_THRESHOLD = 300
    }

    override suspend fun uploadImage(
        context: Context,
        path: String
    ): LoadResult<SnsUploadFileResp> {
        return call(ioDispatcher) {
            // Falls back to the original file when compression fails
            val compressedPath = try {
                Luban.with(context)
                    .ignoreBy(COMPRESS_THRESHOLD)
                    .filter { isCompressible(it) }
                    .setRenameListener { md5Name(it) }
                    .get(path)
                    .absolutePath
            } catch (e: Exception) {
                // The exception is logged rather than rethrown, so a failed compression still
                // leads to an upload.
                Logger2.logException(e)
                path
            }

            // Sends a fixed fileScenario field, then the file under fileContent with its own file
            // name and the default multipart/form-data type from createFilePart.
            val body = MultipartBody.Builder()
                .addFormDataPart("fileScenario", "3000")
                .addPart(File(compressedPath).createFilePart(name = "fileContent"))
                .build()
            ideaService.uploadFile(body)
        }
    }

    // GIFs and videos are uploaded without compression
    private fun isCompressible(path: String): Boolean {
        // The suffix check ignores case, so a file ending in ".GIF" is also left uncompressed.
        return !path.endsWith(".gif", ignoreCase = true) && !path.endsWith(".mp4", ignoreCase = true)
    }

    // Names the compressed file after the MD5 of its source path
    private fun md5Name(path: String): String {
        return try {
            MessageDigest.getInstance("MD5").run {
                update(path.toByteArray())
                // Signum 1 makes the digest read as a positive number. toString(32) drops leading
                // zeros, so the length of the name can vary.
                BigInteger(1, this.digest()).toString(32)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
            // If MD5 is unavailable, the current time in milliseconds is used instead, so names
            // differ only when calls fall in different milliseconds.
            System.currentTimeMillis().toString()
        }
    }
}
