/*
 * Shows an about screen whose three rows each open CommonWebViewActivity with a page address and a
 * title taken from string resources. All setup lives in initClick. The view, data and view-model
 * hooks are left empty, so the screen loads nothing itself.
 */
package com.brivarex.fintechapp.journey.mine.activity

import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityAboutHsbcBinding
import com.brivarex.fintechapp.journey.mine.MyPageViewModel

class AboutHsbcActivity : BaseActivity<MyPageViewModel, ActivityAboutHsbcBinding>() {
    companion object {}

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initClick() {
        // Only the top row adds ZOOM_OPEN as true, so this is the only page opened with that extra
        // set; the other two rows leave it out.
        mViewBinding.clTopLayout.setClickWithTriggerDefaults {
            // Extras are passed as key-value pairs, and key_web_url and key_web_title_new are the
            // keys the web screen receives for its address and title.
            Internals.startActivity(
                this,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to "https://www.fintech.example/",
                    "key_web_title_new" to getString(R.string.about_hsbc_top_web_title),
                    "ZOOM_OPEN" to true
                ),
                true
            )
        }
        mViewBinding.clBottomLayout.setClickWithTriggerDefaults {
            Internals.startActivity(
                this,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to "https://beian.miit.gov.cn/",
                    "key_web_title_new" to getString(R.string.about_hsbc_bottom_web_title)
                ),
                true
            )
        }
        mViewBinding.clDisclaimer.setClickWithTriggerDefaults {
            // The disclaimer address is not fixed here but is read from UrlConfig.disclaimerUrl()
            // each time the row is clicked.
            Internals.startActivity(
                this,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to UrlConfig.disclaimerUrl(),
                    "key_web_title_new" to getString(R.string.about_hsbc_disclaimer)
                ),
                true
            )
        }
    }
}
