package com.brivarex.fintechapp.journey.account.beans.request

/**
 * @file:Description 判断滑块验证码是否正确request
 */
data class SliderCodeRequest(
    var affairId:String? = null,
    var movingDistance: Int = 0,
    var captchaImageScene: Int?=null
)
