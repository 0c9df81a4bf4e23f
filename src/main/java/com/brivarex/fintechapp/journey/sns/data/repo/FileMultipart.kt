/*
 * Extension that wraps a file as a named multipart form part for upload requests.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * name follows a defaulted parameter, so callers pass it by name. The part's file name comes from
 * the File itself.
 */
fun File.createFilePart(
    mediaType: MediaType = "multipart/form-data".toMediaType(),
    name: String
): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        name,
        this.name,
        this.asRequestBody(mediaType)
    )
}
