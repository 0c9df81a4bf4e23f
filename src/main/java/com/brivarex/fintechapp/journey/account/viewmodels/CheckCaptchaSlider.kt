/*
 * Checks a slider captcha by putting the captcha ID and the final slide distance into a
 * SliderCodeRequest and sending it to the shared service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeResponse
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * 滑动验证校验
 * affairId：滑动验证获取的验证码ID
 */
suspend fun checkcaptchaslider(
    affairId: String,
    endDistance: Int
): BaseResult<SliderCodeResponse> {
    // The arguments are positional, so affairId must come before endDistance.
    val request =
        com.brivarex.fintechapp.journey.account.beans.request.SliderCodeRequest(
            affairId,
            endDistance
        )
    // The service's result is returned to the caller without any processing.
    return ApiServiceHolder.getService().checkCaptchaSlider(request)
}
