/*
 * Shows the message as a repeatable toast on the activity and ignores the error type, so every
 * code is treated alike.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import kotlin.jvm.functions.Function2

internal class InitClickMsgToast(private val activity: VipAuthorizeVerifyActivity) :
    Function2<String, Int, Unit> {
    override fun invoke(msg: String, errorType: Int) {
        ToastHelper.showRepeatableToast(activity, msg)
    }
}
