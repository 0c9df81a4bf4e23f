package com.brivarex.fintechapp.journey.base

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
}
