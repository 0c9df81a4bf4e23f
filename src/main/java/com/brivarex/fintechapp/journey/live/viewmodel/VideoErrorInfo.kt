/*
 * Carries a video error's code, an inner code and a message.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import androidx.annotation.Keep

@Keep
data class VideoErrorInfo(
    val errorCode: Int, val innerCode: Int, val msg: String
)
