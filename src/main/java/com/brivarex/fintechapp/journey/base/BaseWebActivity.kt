package com.brivarex.fintechapp.journey.base

import android.webkit.WebView
import androidx.viewbinding.ViewBinding

/**
 * Base of the web screens: a [BaseActivity] whose page sets the title and shows or hides the
 * loading view while the web side works.
 */
abstract class BaseWebActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /** Shows the page's title; by default in the toolbar title. */
    open fun setWebTitle(title: String) {
        setToolBarTitle(title)
    }

    fun showLoadingView() {
        showLoading()
    }

    fun dismissLoadingView() {
        dismissLoading()
    }

    /** Empties the page (a domain that failed the white-list check): the web view shows a blank document. */
    fun empty(webView: WebView) {
        webView.loadUrl("about:blank")
    }
}
