package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * 确认添加账户
 */
val SureAddSecondMessage: (message: String, code: Int) -> Unit =
    { message, code ->
        message.showToast()
    }
