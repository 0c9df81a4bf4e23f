/*
 * Hosts the slider captcha: reads images and session data from intent extras, shows the slider
 * dialog after a delay, and relays its outcome through LiveDataBus. The TYPE_FROM extra picks the
 * bus keys: ONE_KEY_LOGIN uses the ONE_KEY_LOGIN keys, and any other value uses the WECHAT keys.
 * Observers of those keys act on the result. This activity closes itself on expiry or dismissal
 * but not on success.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.engine.beans.UserSlideBean
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.ActivitySlideControlBinding

class SlideControlActivity : BaseActivity<MineViewModel, ActivitySlideControlBinding>() {

    private var affairId: String? = null
    private var smallImageBase64: String? = null
    private var bigImageBase64: String? = null
    private var captchaImageScene: Int? = null
    private var authSessionId: String? = null
    private var loginType: String? = "ONE_KEY_LOGIN"

    override fun initView() {
        // This overwrites the default; a missing extra leaves null, which routes results to the
        // WECHAT keys.
        loginType = intent.getStringExtra("TYPE_FROM")
        affairId = intent.getStringExtra("AFFAIRID")
        smallImageBase64 = intent.getStringExtra("SMALLIMAGEBASE64")
        bigImageBase64 = intent.getStringExtra("BIGIMAGEBASE64")
        // A missing scene becomes 0.
        captchaImageScene = intent.getIntExtra("CAPTCHAIMAGESCENE", 0)
        authSessionId = intent.getStringExtra("AUTHSESSIONID")
        // The token is forwarded only on the one-key path.
        val token = intent.getStringExtra("ONE_KEY_LOGIN_TOKEN")
        // The dialog is shown 500 ms after initView, posted on the root view.
        mViewBinding.root.postDelayed({
            UserSlideManager.show(
                supportFragmentManager,
                ComplaintSliderResp(
                    affairId,
                    smallImageBase64,
                    bigImageBase64,
                    captchaImageScene
                ),{
                    // Success posts the slider's captchaId with the session id, plus the token for
                    // one-key login, and leaves the activity open.
                    if(loginType=="ONE_KEY_LOGIN"){
                        LiveDataBus.getInstance().getOrCreateLiveData("ONE_KEY_LOGIN_SLIDE_SUCCESS", UserSlideBean::class.java).postValue(
                            UserSlideBean(it, token ,authSessionId)
                        )
                    }else{
                        LiveDataBus.getInstance().getOrCreateLiveData("WECHAT_SLIDE_SUCCESS", UserSlideBean::class.java).postValue(
                            UserSlideBean(it, authSessionId = authSessionId)
                        )
                    }
                },{
                    // On expiry, true is posted on the failure key before the activity finishes.
                    if(loginType=="ONE_KEY_LOGIN"){
                        LiveDataBus.getInstance().getOrCreateLiveData("ONE_KEY_LOGIN_SLIDE_FAILURE", Boolean::class.java).postValue(
                            true
                        )
                    }else{
                        LiveDataBus.getInstance().getOrCreateLiveData("WECHAT_SLIDE_FAILURE", Boolean::class.java).postValue(
                            true
                        )
                    }
                    finish()
                },{
                    // The dialog's Boolean result is ignored here; dismissal always posts true,
                    // then finishes.
                    if(loginType=="ONE_KEY_LOGIN"){
                        LiveDataBus.getInstance().getOrCreateLiveData("ONE_KEY_LOGIN_SLIDE_DISMISS", Boolean::class.java).postValue(
                            true
                        )
                    }else{
                        LiveDataBus.getInstance().getOrCreateLiveData("WECHAT_SLIDE_DISMISS", Boolean::class.java).postValue(
                            true
                        )
                    }
                    finish()
                })
        }, 500)
    }

    override fun initClick() {
    }

    override fun initVM() {
    }

    override fun initData() {
    }

    companion object
}
