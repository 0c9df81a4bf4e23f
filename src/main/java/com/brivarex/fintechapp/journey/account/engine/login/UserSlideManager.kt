/*
 * Builds and shows the slider captcha dialog in captcha mode, adapting its callbacks to optional
 * lambdas; nothing happens when the FragmentManager is null.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.engine.view.UserSliderDialog

/**
 * 登录滑块管理器
 *
 */
object UserSlideManager {
    /**
     * 显示滑块验证码
     */
    fun show(
        manager: FragmentManager?,
        complaintSliderResp: ComplaintSliderResp,
        doneBlock: ((captchaId: String) -> Unit)? = null,
        verifyFiveErrorBlock: (() -> Unit)? = null,
        dismissBlock: ((Boolean) -> Unit)? = null
    ) {
        manager?.let {
            val slider = UserSliderDialog.createInstance()
            slider.sliderResp = complaintSliderResp
            slider.captchaMode = true
            // A null captchaId reaches doneBlock as an empty string.
            slider.onSuccess = { response ->
                doneBlock?.invoke(response.captchaId.orEmpty())
            }
            // The dialog's expiry callback drives verifyFiveErrorBlock.
            slider.onExpired = {
                verifyFiveErrorBlock?.invoke()
            }
            // A null dialog result is reported as false.
            slider.onSliderResult = {
                dismissBlock?.invoke(it ?: false)
            }
            slider.show(it)
        }
    }
}
