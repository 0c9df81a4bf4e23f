/*
 * Saves a Retrofit response body as a PDF through buildDownload. The loading dialog is closed on
 * success and on failure, and the optional callbacks get either the saved file path or a localized
 * failure message.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.androidutils.buildDownload
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun downloadDocumentRequest(
        response: Response<ResponseBody>,
        loadingDialog: FadeDialog,
        downloadSuccessBlock: ((String) -> Unit)?,
        downloadFailureBlock: ((String) -> Unit)?,
        context: Context
) {
    buildDownload(response) {
        success {
            loadingDialog.dismiss()
            downloadSuccessBlock?.invoke(it.absolutePath)
        }
        error {
            it.message
            // The error's own message is discarded, so callers only ever receive the fixed retry
            // string.
            loadingDialog.dismiss()
            downloadFailureBlock?.invoke(context.getString(R.string.mine_download_failure_retry))
        }
        // Progress is only printed to standard output and never reaches the callers.
        process { _: Long, _: Long, progress: Float -> println("process->${progress}") }
    }.startDownloadPdf()
}
