/*
 * Downloads the user's privacy information list and passes the raw response, loading dialog,
 * callbacks and context on to downloadDocumentRequest. A response without a Content-Disposition
 * header is taken as a failed verification code, so verifyFailed runs and the dialog closes. Any
 * exception closes the dialog and sends a localized retry message to downloadFailureBlock.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.DownloadPrivacyInfoRequest
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.widget.FadeDialog

/** 用户隐私信息下载 */
suspend fun userInfoListDownload(
    loginReq: DownloadPrivacyInfoRequest,
    verifyFailed: (() -> Unit)?, //验证码失败提示
    loadingDialog: FadeDialog,
    model: MineViewModel,
    context: Context,
    downloadSuccessBlock: ((String) -> Unit)?, //下载成功回调
    downloadFailureBlock: ((String) -> Unit)?, //下载失败回调
) {
    try {
        val response =
            ApiServiceHolder.getService().downloadUserInfoList(loginReq)
        val contentDisposition = response.headers()["Content-Disposition"]
        // Without this header the response is not handled as a file.
        if (contentDisposition == null) {
            verifyFailed?.invoke()
            loadingDialog.dismiss()
            return
        }

        downloadDocumentRequest(
            response,
            loadingDialog,
            downloadSuccessBlock,
            downloadFailureBlock,
            context
        )

    } catch (e: Exception) {
        loadingDialog.dismiss()
        downloadFailureBlock?.invoke(context.getString(R.string.mine_download_failure_retry))
    }
}
