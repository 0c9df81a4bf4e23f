/*
 * Forwards an incoming deep link to the in-app web view, passing the intent's data URI with its
 * scheme prefix stripped as key_web_url, then finishes itself.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityTransferBinding

class TransferActivity : BaseActivity<MineViewModel, ActivityTransferBinding>() {


    companion object {}

    override fun initView() {
    }

    override fun initVM() {
    }

    override fun initClick() {
    }

    override fun initData() {
        // removePrefix leaves the string unchanged when the prefix is absent; a null data URI
        // becomes the text null.
        Internals.startActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to intent.data.toString().removePrefix("com.package.name://")), true)
        finish()
    }
}
