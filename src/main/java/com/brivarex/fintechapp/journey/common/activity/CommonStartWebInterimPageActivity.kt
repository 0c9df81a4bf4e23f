/*
 * Shows an interim page before a web view opens. The launching intent supplies a
 * CommonStartWebInterimParams; for type 3 the page gets the GPS location and asks
 * CommonWebViewModel for a third-party URL. When thirdPartyUrlLiveData emits, initVM lays out the
 * text or image content, stores the target link and starts a countdown. When the countdown ends it
 * opens CommonWebViewActivity with that link and the third-party app id, then closes this page.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.text.Html
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.bean.request.CommonStartWebInterimParams
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.GpsManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonStartWebInterimPageBinding

class CommonStartWebInterimPageActivity :
    BaseActivity<CommonWebViewModel, ActivityCommonStartWebInterimPageBinding>(){

    companion object {}
    private var params: CommonStartWebInterimParams? = null
    /**
     * Length of the countdown in seconds. It stays 3 until updateMiddlePage replaces it with
     * middlePageDuration, which also falls back to 3 when null.
     */
    private var countdownSeconds: Int = 3
    /**
     * Link handed to the web view; it stays empty until thirdPartyUrlLiveData emits.
     */
    private var webUrl: String = ""
    /**
     * 更新中间页面显示
     * 根据配置显示文字或图片内容
     */
    private fun updateMiddlePage() {
        val viewBinding = mViewBinding
        val viewModel = mViewModel as CommonWebViewModel
        val viewModelIntValue = viewModel.thirdPartyUrlLiveData.value


        // Nothing changes while the LiveData has no value. The image branch runs after the text
        // branch, so the image wins: with both a description and an image id, only the image is
        // visible, and the text, default layout and countdown are hidden.
        viewModelIntValue?.run {
            countdownSeconds =middlePageDuration ?:3
            if (middlePageWordDescription.isNullOrEmpty()){
                viewBinding.tvDescription.setGone()
            }else{
                viewBinding.layoutDefault.setVisible()
                viewBinding.tvCountDown.setVisible()
                // The description is parsed as HTML, so its tags are rendered rather than shown
                // literally.
                viewBinding.tvDescription.setVisible().text =
                    Html.fromHtml(middlePageWordDescription, Html.FROM_HTML_MODE_LEGACY)
            }

            if (!middlePageImageFileId.isNullOrEmpty()){
                viewBinding.tvDescription.setGone()
                viewBinding.layoutDefault.setGone()
                viewBinding.ivMiddlePage.setVisible().loadImage(middlePageImageFileId)
                mViewBinding.tvCountDown.setGone()

            }else{
                viewBinding.layoutDefault.setVisible()
            }
        }
    }
    /**
     * 启动倒计时
     * 倒计时结束后自动跳转到目标页面
     */
    private fun startCountdown(){
        // Counts down from countdownSeconds in steps of 1 on lifecycleScope; with the default of 3
        // the label reads "3s", "2s", "1s".
        mViewBinding.tvCountDown.startCountDown(countdownSeconds,1, lifecycleScope,{
            mViewBinding.tvCountDown.setText(it.toString()+"s")
        }, onEnd = {
            if (it == 1){
                var thirdPartyAppId = ""
                // The app id stays empty unless interfaceData is a ThirdPartyReq.
                if (params?.interfaceData is ThirdPartyReq){
                    val data = params?.interfaceData as? ThirdPartyReq
                    thirdPartyAppId = data?.thirdPartyAppId ?:""
                }
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    "key_web_url" to webUrl,
                    "key_web_third_party_app_id" to thirdPartyAppId
                )
                // Finishing takes the interim page off the back stack, so going back from the web
                // view does not land here.
                finish()
            }
        })
    }

    override fun initClick() {
        mViewBinding.toolbar.setClickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        val serializableExtra = intent.getSerializableExtra("commonStartWebInterimPageData")
        // 安全地将传递的Serializable对象转换为指定类型
        if (serializableExtra is CommonStartWebInterimParams) {
            params = serializableExtra
        }
        params?.run {
            // Only type 3 loads anything. Types 1 and 2 close the page, and any other type leaves
            // it open and empty.
            when(type){
                1 ->{
                    finish()
                }
                2 ->{
                    finish()
                }
                3 ->{
                    mViewBinding.layoutThirdParty.setVisible()
                    val reqData = interfaceData as ThirdPartyReq
                    // With a null or empty app id, no location or URL request is made and only the
                    // third-party layout shows.
                    if (!reqData.thirdPartyAppId.isNullOrEmpty()){
                        GpsManager.getGpsLocation {
                            gpsInfo ->
                            reqData.gpsInfo = gpsInfo
                            (mViewModel as CommonWebViewModel).getThirdPartyUrl(
                                reqData, true
                            ){
                                // This callback of getThirdPartyUrl shows its message as a toast
                                // and closes the page.
                                msg,_ ->
                                msg.showToast()
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // The top padding equals the status bar height, which keeps the toolbar content from being
        // drawn under the status bar.
        mViewBinding.toolbar.setPadding(0,statusHeight,0,0)
    }

    override fun initVM() {
        val viewModel = mViewModel  as CommonWebViewModel
        viewModel.thirdPartyUrlLiveData.observe(this){
            // Order matters here: updateMiddlePage sets countdownSeconds from the new value before
            // startCountdown reads it.
            this.updateMiddlePage()
            this.webUrl = it.targetLinkUrl.orEmpty()
            startCountdown()
        }
    }

    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown from startCountdown, so a countdown still running cannot go on to
        // open the web view after this page is destroyed.
        mViewBinding.tvCountDown.cancelCountDown()
    }
}
