/*
 * Declares a POST to a caller-supplied URL with caller headers and body; wrapping the result in
 * Response means HTTP error codes return rather than throw.
 */
package com.brivarex.fintechapp.journey.picker.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface UploadService {
    @POST
    suspend fun upload(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body uploadReqBody: RequestBody
    ): Response<Map<String, Any>>
}
