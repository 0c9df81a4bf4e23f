/*
 * Handles an error for the activity by first dismissing the verify loading dialog. Error codes
 * 10104 and 16003 are then shown in a blocking common dialog, and any other code is shown as a
 * toast.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.common.extension.showToast
import kotlin.jvm.functions.Function2

internal class InitClickErrorHandler(private val activity: VipAuthorizeVerifyActivity) :
    Function2<String, Int, Unit> {
    override fun invoke(msg: String, errorType: Int) {
        activity.verifyLoadingDialog.dismiss()
        if (errorType == 10104 || errorType == 16003) activity.showCommonDialog(msg) else activity.showToast(
            msg
        )
    }
}
