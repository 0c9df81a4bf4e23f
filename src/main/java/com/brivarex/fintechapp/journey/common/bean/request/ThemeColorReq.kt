/*
 * Request body wrapping one ConfigColor value as its setting code.
 */
package com.brivarex.fintechapp.journey.common.bean.request

import com.brivarex.fintechapp.journey.common.enum_.ConfigColor

data class ThemeColorReq(
    var settingCode: ConfigColor
)
