/*
 * When a download finishes, this prints the file's absolute path and closes the loading dialog. It
 * then passes that same path to the optional success callback.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import java.io.File

class DownloadPdfSuccessHandler(
    private val loadingDialog: FadeDialog,
    private val downloadSuccessBlock: ((String) -> Unit)?
) : (File) -> Unit {
    override fun invoke(file: File) {
        println(file.absolutePath)
        loadingDialog.dismiss()
        downloadSuccessBlock?.invoke(file.absolutePath)
    }
}
