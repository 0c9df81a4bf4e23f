/*
 * A ViewModel base that lazily creates one Page on first read and returns that same instance
 * afterward.
 */
package com.brivarex.fintechapp.journey.common.arch.vm

import androidx.lifecycle.ViewModel

import com.brivarex.fintechapp.journey.common.arch.bean.Page

open class PageViewModel : ViewModel() {

    private val pageLazy by lazy { Page() }

    fun getPage(): Page = readPage()

    protected fun readPage(): Page {
        return pageLazy
    }

}
