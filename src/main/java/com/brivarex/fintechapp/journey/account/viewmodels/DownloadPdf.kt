/*
 * Fetches the agreement file for an id and hands the response to a download builder that is set up
 * with the PDF success, failure and progress handlers. A zero-length body instead closes the
 * dialog and calls the failure callback.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.utils.androidutils.buildDownload as download
import com.brivarex.fintechapp.journey.common.widget.FadeDialog

suspend fun downloadPdf(
    fileId: Long,
    downloadFailureBlock: (() -> Unit)?,
    loadingDialog: FadeDialog,
    downloadSuccessBlock: ((String) -> Unit)?
) {
    val response = ApiServiceHolder.getService().getAgreementFile(fileId)
    // An empty response body counts as a failed download
    if (response.body() != null && response.body()?.contentLength()?.toInt() == 0) {
        loadingDialog.dismiss()
        downloadFailureBlock?.invoke()
        return
    }
    // A null body skips the empty check above and still goes to the builder.
    val result = download(
        response,
        DownloadPdfBuildConfigurer(loadingDialog, downloadSuccessBlock, downloadFailureBlock)
    )
    result.startDownloadPdf()
}
