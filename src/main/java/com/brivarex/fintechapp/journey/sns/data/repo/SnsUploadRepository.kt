/*
 * Declares a suspend image upload that takes a Context and a file path and returns a LoadResult
 * holding the upload response.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import android.content.Context
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsUploadFileResp

interface SnsUploadRepository {
    suspend fun uploadImage(
        context: Context,
        path: String
    ): LoadResult<SnsUploadFileResp>
}
