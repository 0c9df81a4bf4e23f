/*
 * Uploads a prepared multipart part as the head image through the shared API service. Building the
 * part and handling failures are left to the caller.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.response.UploadResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import okhttp3.MultipartBody

suspend fun MyPageViewModel.reqUpLoadImg(req: MultipartBody.Part): BaseResult<UploadResp> {
    return ApiServiceHolder.getService().uploadHeadImg(req)
}
