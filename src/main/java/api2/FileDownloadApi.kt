/*
 * A Retrofit GET to a caller-given URL whose body is streamed rather than buffered in memory.
 */
package api2

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
