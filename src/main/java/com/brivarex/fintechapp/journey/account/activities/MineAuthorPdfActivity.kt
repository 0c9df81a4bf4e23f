/*
 * Downloads a PDF by the FILE_ID intent extra through MineViewModel.downloadPdf and shows it in a
 * PDFView. initData requests the file and loads it from the returned path; if the path is null or
 * the onFinish callback runs, it passes the load-error text to openLink instead. The download
 * button repeats the request with success and failure texts. Viewer errors are routed through
 * configureViewer to showLoadError.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.github.barteksc.pdfviewer.PDFView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ActivityMineAuthorPdfBinding
import java.io.File

class MineAuthorPdfActivity : BaseActivity<MineViewModel, ActivityMineAuthorPdfBinding>() {

    companion object {
        const val FILE_ID = "FILE_ID"
    }

    /**
     * Null until initView reads the extra; each request falls back to 0 while it is still null.
     */
    private var fileId : Long? = null

    override fun initData() {
        mViewModel.downloadPdf(this, fileId ?: 0,
            onSuccess = {
                if (it != null) {
                    // The callback value is a local file path, which is wrapped in a File for the
                    // viewer.
                    configureViewer(mViewBinding.pdfView.fromFile(File(it))).load()
                } else {
                    getString(R.string.pdf_load_error).openLink(this)
                }
            },
            onFinish = {
                getString(R.string.pdf_load_error).openLink(this)
            })
    }

    override fun initVM() {}

    override fun initClick() {
        mViewBinding.llDownload.setClickWithTrigger {
            mViewModel.downloadPdf(this, fileId ?: 0,
                onSuccess = {
                    getString(R.string.download_success).openLink(this)
                },
                onFinish = {
                    getString(R.string.download_failure).openLink(this)
                })
        }
    }

    override fun initView() {
        setToolBarBackground(R.color.transparent)
        setToolBarTitle(getString(R.string.mine_author_pdf_title))
        fileId = intent?.getLongExtra(FILE_ID, 0)
    }

    /**
     * The throwable is ignored, so every viewer error shows the same text.
     */
    private fun showLoadError(t: Throwable) {
        getString(R.string.pdf_load_error).openLink(this)
    }

    /**
     * spacing(0) lays out the pages with no gap between them.
     */
    private fun configureViewer(b: PDFView.Configurator): PDFView.Configurator {
        return b
            .onError { showLoadError(it) }
            .spacing(0)
    }
}
