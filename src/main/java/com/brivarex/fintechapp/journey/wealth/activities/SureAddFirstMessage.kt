package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * 确认添加账户
 */
val SureAddFirstMessage: (msg: String, requestCode: Int) -> Unit = { msg, _ ->
    msg.showToast()
}
