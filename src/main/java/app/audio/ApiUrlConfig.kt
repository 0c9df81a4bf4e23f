package app.audio

import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

object ApiUrlConfig {

    /** The object itself, for callers that read it as `ApiUrlConfig.instance`. */
    val instance: ApiUrlConfig get() = this

    /**
     * Read once on first access to this object, so a later change to the stored base URL is not
     * picked up.
     */
    val apiBaseUrl = SharedPrefsManager.getBaseUrl() + "api/"

    //附件下载接口地址
    val fileDownloadUrl = "${apiBaseUrl}${ApiPathHelper.getApiPrefix()}v1/file/downloadfile?fileId="

    //正式版附件下载接口地址
    val prodFileDownloadUrl = "https://files.service.example/api/gst/api/v1/file/downloadfile?fileId="
}
