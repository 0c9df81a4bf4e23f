/*
 * Registers the PDF download callbacks on a DownloadBuild. The success and failure handlers share
 * the caller's loading dialog, and each receives its own optional block.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.common.utils.androidutils.DownloadBuild
import com.brivarex.fintechapp.journey.common.widget.FadeDialog

class DownloadPdfBuildConfigurer(
    private val loadingDialog: FadeDialog,
    private val downloadSuccessBlock: ((String) -> Unit)?,
    private val downloadFailureBlock: (() -> Unit)?
) : (DownloadBuild) -> Unit {
    override fun invoke(downloadBuild: DownloadBuild) {
        downloadBuild.success(DownloadPdfSuccessHandler(loadingDialog, downloadSuccessBlock))
        downloadBuild.error(DownloadPdfFailureHandler(loadingDialog, downloadFailureBlock))
        // The progress handler is a stateless singleton, so no dialog or callback is passed to it.
        downloadBuild.process(DownloadPdfProcessHandler)
    }
}
