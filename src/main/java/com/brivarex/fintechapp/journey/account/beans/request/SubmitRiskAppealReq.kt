/*
 * Holds a risk appeal's phone, reason and description, plus optional slider captcha fields, with
 * distance as text.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class SubmitRiskAppealReq(
    val phone: String, //手机号
    val appealReason: String, //申诉原因
    val appealDesc: String, //申诉描述信息
    val captchaId: String? = null,
    val affairId: String? = null,
    val movingDistance: String? = null //滑块滑动距离
)
