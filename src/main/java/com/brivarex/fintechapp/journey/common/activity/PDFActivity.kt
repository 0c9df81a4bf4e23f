/*
 * Displays a PDF whose source is picked from the path in the launch intent. initView reads the
 * extras and calls loadPdf, which branches on the path prefix: http(s) URLs are downloaded to a
 * local file first, while sdcard/storage paths and android_asset URLs go straight to the viewer.
 * Every source goes through configureView, which routes viewer errors to onLoadError. The download
 * flow toggles the loading and error views, and initClick wires retry and external-browser buttons
 * that act on the same pdfPath.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView.Configurator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.DownloadManager
import com.brivarex.fintechapp.journey.common.bean.DownLoadStatus
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.manager.StorageDirectories
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UrlOpener
import com.brivarex.fintechapp.journey.databinding.ActivityPdfBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

class PDFActivity : BaseActivity<BaseViewModel, ActivityPdfBinding>() {
    private var pdfPath = ""
    private var title: String? = ""
    private var showPlan: Boolean = false

    override fun initView() {
        // toString() on a missing extra yields the text "null", which matches no prefix in
        // loadPdf, so nothing is loaded.
        pdfPath = intent.getStringExtra(KEY_PDF_PATH).toString()
        title = intent.getStringExtra("title")
        showPlan = intent.getBooleanExtra("show_plan", false)
        setToolBarTitle(title ?: "")
        loadPdf()

        if (showPlan)
            mViewBinding.pdfWealthPlan.setVisibility(View.VISIBLE)
    }

    /**
     * Shared viewer setup for every source: it wires the scroll and error callbacks and sets page
     * spacing to zero. The caller must still call load().
     */
    private fun configureView(configurator: Configurator): Configurator {
        return configurator
            .onPageScroll { page: Int, positionOffset: Float -> onPageScrolled(page, positionOffset, positionOffset) }
            .onError { ex: Throwable ->
                onLoadError(ex)
            }
            .spacing(0)
    }

    /**
     * All three arguments are ignored; every scroll event just asks the view to load pages.
     */
    private fun onPageScrolled(page: Int, positionOffset: Float, pageOffset: Float) {
        mViewBinding.pdfView.loadPages()
    }

    private fun onLoadError(ex: Throwable) {
        // Remote paths show the analysis-exception panel, whose external-browser button can open
        // the URL. Any other path passes the pdf_load_error string to openLink.
        if (!pdfPath.startsWith("http://") && !pdfPath.startsWith("https://")) {
            getString(R.string.pdf_load_error).openLink(this)
        } else {
            setVisible(mViewBinding.llAnalysisException)
        }
    }

    private fun loadPdf() {
        if (pdfPath.startsWith("http://") || pdfPath.startsWith("https://")) {
            downPDF()//网络下载pdf文件
        } else if (pdfPath.startsWith("/sdcard") || pdfPath.startsWith("/storage")) {
            configureView(mViewBinding.pdfView.fromFile(File(pdfPath)))//sd卡pdf文件
                .load()
        } else if (pdfPath.startsWith("file:///android_asset/")) {
            configureView(mViewBinding.pdfView.fromAsset(pdfPath.replace("file:///android_asset/", "")))
                .load()
        }
    }

    private fun downPDF(context: CoroutineContext = Dispatchers.Main) {
        // launchWhenStarted suspends the block while the activity is below STARTED, so collection
        // pauses in the background.
        lifecycleScope.launchWhenStarted {
            showLoading()
            // The file is created before collecting so the Done branch loads the exact File the
            // download wrote to.
            val file = createLocalFile()
            DownloadManager.instance.start(pdfPath, file).collect { status ->
                withContext(context) {
                    when (status) {
                        is DownLoadStatus.Progress -> {
                            // progress is not shown
                        }
                        is DownLoadStatus.Error -> {
                            dismissLoading()
                            setVisible(mViewBinding.llException)
                        }
                        is DownLoadStatus.Done -> {
                            dismissLoading()
                            setGone(mViewBinding.llException)
                            configureView(mViewBinding.pdfView.fromFile(file)).load()
                        }
                    }
                }
            }
        }
    }

    private fun createLocalFile(): File {
        val pdfDir = StorageDirectories.instance.getPdfDir()
        // Every download reuses this one name, so an earlier copy is deleted first. The result of
        // delete() is not checked.
        val file = File(pdfDir, "fintech.pdf")
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    override fun initClick() {

        mViewBinding.pdfWealthPlanBtn.setClickWithTrigger {
            Internals.startActivity(this, PWPActivity::class.java, arrayOf("key_appointment_scenes" to 5), true)
        }

        mViewBinding.btnReset.setClickWithTrigger {
            // Retry hides the error panel and reruns the whole download, which recreates the local
            // file.
            setGone(mViewBinding.llException)
            downPDF()
        }

        mViewBinding.btnExternalBrowserOpen.setClickWithTrigger {
            // Only remote paths are opened; for local paths the button does nothing.
            if (pdfPath.startsWith("http://") || pdfPath.startsWith("https://")) {
                UrlOpener.openUrl(this, pdfPath)
            }
        }
    }

    override fun initData() {

    }

    override fun initVM() {
    }

    companion object {
        private const val KEY_PDF_PATH = "key_pdf_path"
        /**
         * The extra keys here must match those read in initView; the title and show_plan keys are
         * literal strings repeated there.
         */
        fun start(context: Context, pdfPath: String, isShowPlan:Boolean? = false, title: String? = "") {
            Internals.startActivity(
                context,
                PDFActivity::class.java,
                arrayOf(
                    KEY_PDF_PATH to pdfPath,
                    "show_plan" to isShowPlan,
                    "title" to title
                ),
                true
            )
        }
    }

    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        // Top padding equal to the status bar height keeps the content below the status bar.
        mViewBinding.root.setPadding(0, statusBarHeight, 0, 0)
    }
}
