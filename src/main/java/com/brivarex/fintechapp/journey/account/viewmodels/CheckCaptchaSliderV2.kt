/*
 * Follows the same flow as the first slider check, but adds a scene code to the request and sends
 * it to a separate V2 endpoint.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeResponse
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * 滑动图形验证校验
 * affairId：滑动验证获取的验证码ID
 */
suspend fun checkcaptchasliderV2(
    affairId: String,
    endDistance: Int,
    captchaImageScene: Int?
): BaseResult<SliderCodeResponse> {
    // captchaImageScene may be null and is passed into the request without a check.
    val request = com.brivarex.fintechapp.journey.account.beans.request.SliderCodeRequest(
        affairId,
        endDistance,
        captchaImageScene
    )
    // This calls checkSliderCaptchaV2, not checkCaptchaSlider.
    return ApiServiceHolder.getService().checkSliderCaptchaV2(request)
}
