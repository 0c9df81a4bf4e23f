/*
 * Registration request bundling a code, user info, device info, platform auth and a captcha id,
 * all optional.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import com.brivarex.fintechapp.journey.account.beans.DeviceInfo
import com.brivarex.fintechapp.journey.account.beans.PlatformAuthVO
import com.brivarex.fintechapp.journey.account.beans.UserBaseInfo

class RegisterReq @JvmOverloads constructor(
    var registerScenes: Int? = 3,
    var verificationCode: String? = null,
    var userBaseInfo: UserBaseInfo? = null,
    var deviceInfo: DeviceInfo? = null,
    var platformAuthVO: PlatformAuthVO? = null,
    var captchaId: String? = null
)
