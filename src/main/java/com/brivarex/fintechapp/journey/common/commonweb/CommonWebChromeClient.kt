package com.brivarex.fintechapp.journey.common.commonweb

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity

/**
 * WebChromeClient of the web screens: hands each load progress (0..100) to [onProgress] and shows
 * the page's own title, unless it is empty or a bare URL. On [CommonWebViewActivity] the title
 * goes through its title priority at level 50, the level the page's setTitle bridge call uses.
 */
class CommonWebChromeClient(
    private val activity: BaseWebActivity<*, *>,
    private val onProgress: (Int) -> Unit
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (title.isNullOrEmpty() || title.startsWith("http://") || title.startsWith("https://")) return
        if (activity is CommonWebViewActivity) {
            activity.setWebTitle(activity.mCommonWebTitleManager.updateTitle(50, title))
        } else {
            activity.setWebTitle(title)
        }
    }
}
