/*
 * On a download error, this closes the loading dialog and then runs the optional failure callback,
 * so the callback runs after the dialog is closed.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.common.widget.FadeDialog

class DownloadPdfFailureHandler(
    private val loadingDialog: FadeDialog,
    private val downloadFailureBlock: (() -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
        loadingDialog.dismiss()
        downloadFailureBlock?.invoke()
    }
}
