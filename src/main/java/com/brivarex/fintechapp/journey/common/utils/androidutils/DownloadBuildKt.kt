/*
 * Creates a DownloadBuild for a Retrofit response, runs the configuration block on it, and returns
 * it.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import okhttp3.ResponseBody
import retrofit2.Response

inline fun buildDownload(response: Response<ResponseBody>, block: DownloadBuild.() -> Unit): DownloadBuild {
    val download = DownloadBuild(response)
    download.block()

    return download
}
