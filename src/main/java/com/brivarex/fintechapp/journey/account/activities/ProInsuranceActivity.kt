/*
 * Displays a PDF file, whose path comes from the "path" intent extra, with a page indicator that
 * follows the user. initData configures the PDFView and registers this activity as its page-change
 * listener, so onPageChanged updates the tvPage text as pages are swiped.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.annotation.SuppressLint
import android.widget.TextView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.databinding.ActivityProInsuranceBinding
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener

import java.io.File

class ProInsuranceActivity : BaseActivity<MineViewModel, ActivityProInsuranceBinding>(),
    OnPageChangeListener {
    override fun hideStatusBar(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun onPageChanged(currentPage: Int, totalPages: Int) {
        // Returns without doing anything when the layout has no tvPage view.
        if (findViewById<TextView>(R.id.tvPage)==null)
            return
        // currentPage is zero-based, so page 0 of 5 is shown as "1/5"; out-of-range values leave
        // the text unchanged.
        if (currentPage>=0&&totalPages>currentPage){
            findViewById<TextView>(R.id.tvPage).text = ""+(currentPage+1)+"/"+totalPages
        }
    }

    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.top.backButton,
            middleTv = mViewBinding.top.titleView,
            middleText = resources.getString(R.string.app_name),
            topCl = mViewBinding.top.rootLayout,
            activity = this
        )
    }

    override fun initData() {
        var filePath: String
        val bundle = intent.extras
        // A missing "path" key yields an empty string; with no extras at all, toString() on null
        // yields the text "null".
        filePath = bundle?.getString("path","").toString() //输入路径
        val file = File(filePath)
        val pdfView = findViewById<PDFView>(R.id.pdfView)
        val configurator = pdfView.fromFile(file)
        configurator.defaultPage(0)
        // Routes page changes to onPageChanged above; the document opens at its first page and
        // starts loading only when load() is called.
        configurator.onPageChange(this)
        configurator.enableSwipe(true)
        configurator.load()
    }

    override fun initVM() {
    }

    override fun initClick() {

        mViewBinding.top.backButton.click { this@ProInsuranceActivity.finish() }
    }
}
