/*
 * Shows a bundled binding agreement page in a WebView. Pressing the confirm button sends an auth
 * request through WechatUtils and closes the page. The page also closes whenever the view model
 * emits a bind result, because initVM observes bindWxResult.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import androidx.lifecycle.Observer
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.BindWxResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityBindingWxBinding
import com.brivarex.fintechapp.journey.wxapi.WXEntryActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import statusbar.StatusBarHelper

class BindingWxActivity : BaseActivity<MineViewModel, ActivityBindingWxBinding>() {

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initVM() {
        // Any emitted value, whatever its content, finishes the activity, and the observer is tied
        // to this activity's lifecycle.
        mViewModel.bindWxResult.observe(this,
            Observer<BindWxResp> { // close the page once the bind result arrives
                finish()
            })
    }

    override fun initView() {
        // Fixes text scaling at 100 percent, so the system font size setting does not resize the
        // page.
        mViewBinding.webview.settings.textZoom = 100
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.bindingWx)
        val webView = mViewBinding.webview
        // analytics hooks are notified of the page load
        JSHookAop.loadUrl(webView, "file:///android_asset/BindPotocol.html")
        InstrumentationCallbacks.loadUrlCalled(webView)
        webView.loadUrl("file:///android_asset/BindPotocol.html")

    }

    override fun initData() {

    }

    override fun initClick() {
        mViewBinding.btnSure.setClickWithTriggerDefaults {
            // The shared flag on WXEntryActivity is set before the request goes out, and the page
            // then finishes at once instead of waiting for the result.
            WXEntryActivity.comeLoginFlag = "isComeBindingWx"
            WechatUtils.sendAuthRequest()
            finish()
        }
    }


}
