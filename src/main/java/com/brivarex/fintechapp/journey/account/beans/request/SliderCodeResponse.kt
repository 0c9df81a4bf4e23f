package com.brivarex.fintechapp.journey.account.beans.request

/**
 * @file:Description 判断滑块验证码是否正确response
 */
data class SliderCodeResponse(
    var sliderCodeResult: Boolean? = false,
    var captchaId:String? = null
)
