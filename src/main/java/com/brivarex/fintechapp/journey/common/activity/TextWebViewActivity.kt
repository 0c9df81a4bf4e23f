/*
 * Shows HTML text passed in the launching intent. The "title" extra becomes the toolbar title and
 * the "content" extra is rendered into tvContent.
 */
package com.brivarex.fintechapp.journey.common.activity

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.databinding.ActivityTextWebViewBinding

class TextWebViewActivity : BaseActivity<BaseViewModel, ActivityTextWebViewBinding>() {
    override fun initVM() {

    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initView() {
        // Without a "title" extra, the app name resource is used.
        setToolBarTitle(intent.getStringExtra("title") ?: getText(R.string.app_name).toString())
        // A missing "content" extra becomes an empty string, so setHtmlText never receives null.
        val content = intent.getStringExtra("content") ?: ""
        mViewBinding.tvContent.setHtmlText(content)
    }
}
