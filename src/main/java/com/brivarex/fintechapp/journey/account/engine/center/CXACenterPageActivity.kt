/*
 * Acts as a redirect page: it reads a URL from the intent, asks the view model for the live-space
 * link, opens a web page at that link with a module parameter, then closes itself. The firstResume
 * flag stops onResume from repeating the load that initData already starts. On each later resume
 * the page loads again if logged in, or simply closes if not.
 */
package com.brivarex.fintechapp.journey.account.engine.center

import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityMiniCenterPageBinding

/**
 * <p>
 *  重定向用的页
 *
 */
class CXACenterPageActivity : BaseActivity<MineViewModel, ActivityMiniCenterPageBinding>() {

    /**
     * 重定向的URL
     */
    private var url = ""

    /**
     * 第一次进入不需要检查
     */
    private var firstResume = true

    override fun initClick() {
    }

    override fun initData() {
        if (ensureLoggedIn(this)) {
            // The callback passed here ignores both of its arguments and just closes this page.
            mViewModel.loadLiveSpaceUrl("") { _, _ ->
                finish()
            }
        }
    }

    override fun initVM() {
        mViewModel.liveSpace.observe(this, Observer {
            // The module is the last path segment, so "a/b/cards" gives "cards". A URL with no
            // slash gives the whole string.
            val res = url.split("/")
            if (res.isNotEmpty()) {
                val module = res.last()
                // If the link already has a query, the module is appended with "&": "mall?x=1"
                // becomes "mall?x=1&module=cards", and "mall" becomes "mall?module=cards".
                val separate = if (it.pointsMallLink.contains("?")) "&" else "?"
                Internals.startActivity(
                    this@CXACenterPageActivity,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to ("${it.pointsMallLink}${separate}module=${module}")),
                    true
                )
                finish()
            }
        })
    }

    override fun initView() {
        // A missing extra comes back as null, and toString() turns it into the text "null".
        url = intent.getStringExtra("key_cxa_url").toString()
    }


    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        if (isLoggedIn()) {
            mViewModel.loadLiveSpaceUrl("") { _, _ ->
                finish()
            }
        } else {
            finish()
        }
    }
}
